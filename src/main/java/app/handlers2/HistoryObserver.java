/*
 * Reacts to the series' history entry on the details screen. With no entry it hides the resume
 * section. With an entry it shows the section and the title, chooses where the resume position
 * comes from, and wires the resume button. The position comes from the API unless offline resume
 * is on and an episode id exists. In that case it is read from the local resume DAO, by id alone
 * for the main account or by id and profile otherwise. The results go to ResumeResponseObserver,
 * ListAndResumeObserver or ProfileHistoryObserver.
 */
package app.handlers2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.details.ListAndResumeObserver;
import mainthread.MainScheduler;
import repository.AdManager;
import schedulers.IoScheduler;

/**
 * Observer for the series' history entry on the series details screen: shows the resume
 * section and loads the resume position from local storage or from the server.
 */
public final class HistoryObserver implements Observer {

    public final SerieDetailsActivity activity;
    public final Media media;

    public HistoryObserver(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        SerieDetailsActivity activity = this.activity;
        if (history != null) {
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeTitle.setText(history.getTitle());
            // The remote path runs when offline resume is not 1 or when the entry has no episode
            // id. The local branches below parse episodeId as an int, so they are reached only
            // with a non-null id.
            if (activity.settingsManager.getSettings().getResumeOffline() != 1 || history.episodeId == null) {
                AdManager repository = activity.repository;
                String episodeId = String.valueOf(history.episodeId);
                String apiKey = activity.settingsManager.getSettings().apiKey;

                // The request is subscribed on IoScheduler.computation, and its result is observed
                // on the main thread by ResumeResponseObserver.
                repository.apiService.getMovieResume(episodeId, apiKey)
                        .subscribeOn(IoScheduler.computation)
                        .observeOn(MainScheduler.get())
                        .subscribe(new ResumeResponseObserver(
                                activity,
                                history));
            } else if (activity.preferences.getBoolean("main_account", false)) {
                AdManager repository = activity.repository;
                int episodeId = Integer.parseInt(history.episodeId);
                repository.resumeDao.getResumeById(episodeId).observe(activity, new ListAndResumeObserver(1, activity, history));
            } else {
                // The profile id comes from the user info when profile selection is 1, and from
                // the selected profile otherwise.
                Integer profileId = activity.settingsManager.getSettings().getProfileSelection() == 1 ? activity
                        .authManager
                        .getUserInfo()
                        .getId() : activity
                        .authManager
                        .getProfile()
                        .getId();
                AdManager repository = activity.repository;
                int episodeId = Integer.parseInt(history.episodeId);
                repository.resumeDao.getResumeByProfile(episodeId, profileId)
                        .observe(activity, new ProfileHistoryObserver(activity, history));
            }
            // The resume button is wired whichever source supplies the position.
            activity.binding.resumeButton.setOnClickListener(new ResumeClickListener(activity, media, history, 0));
        } else {
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }
}
