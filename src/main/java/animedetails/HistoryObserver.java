/*
 * Shows or hides the activity's resume-play bar from a watch-history entry. For a non-null entry
 * it sets the title and loads the saved position, from the local Resume table or from the API
 * depending on the resume-offline setting. It then binds the resume button to play from that
 * history. A null entry hides the bar.
 */
package animedetails;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class HistoryObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public HistoryObserver(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        History history = (History) obj;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        if (history != null) {
            animeDetailsActivity.binding.resumePlayLayout.setVisibility(View.VISIBLE);
            animeDetailsActivity.binding.resumePlayTitle.setText(history.getTitle());
            // A setting value of 1 selects the local database. Any other value fetches the resume
            // from the API on the I/O scheduler, with results delivered on the main thread.
            if (animeDetailsActivity.settingsManager.getSettings().getResumeOffline() == 1) {
                // The local lookup is keyed by the history's tmdbId parsed to int; a non-numeric
                // id throws NumberFormatException.
                animeDetailsActivity.mediaRepository.resumeDao.getResumeById(Integer.parseInt(history.tmdbId)).observe(animeDetailsActivity, new ResumeProgressObserver(animeDetailsActivity, history));
            } else {
                // The remote lookup uses the history's episodeId instead, sent as a string
                // together with the settings' apiToken.
                animeDetailsActivity.mediaRepository.apiService.getMovieResume(String.valueOf(history.episodeId), animeDetailsActivity.settingsManager.getSettings().apiToken)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.ResumeResponseObserver(animeDetailsActivity, history));
            }
            animeDetailsActivity.binding.resumePlayButton.setOnClickListener(new PlayClickListener(history, this.media, this.activity));
        } else {
            animeDetailsActivity.binding.resumePlayLayout.setVisibility(View.GONE);
        }
    }
}
