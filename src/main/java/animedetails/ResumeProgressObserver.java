/*
 * Shows or hides the resume bar on the details screen from the stored resume entry. The entry is
 * shown only when it has an id and a position, matches this history's tmdb id and was saved on
 * this device. Otherwise, or when the entry is null, the bar, time label and layout are hidden and
 * the progress is reset to zero.
 */
package animedetails;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import app.payment2.ViewUtils;

public final class ResumeProgressObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object item) {

        Resume resume = (Resume) item;


        AnimeDetailsActivity activity = this.activity;

        if (resume != null) {
            // Null checks come first, so equals is never called on a missing id. The device
            // comparison hides progress saved on another device.
            if (resume.getTmdbId() == null || resume.getResumePosition() == null || !resume.getTmdbId().equals(this.history.tmdbId) || (!ViewUtils.getDeviceId(activity).equals(resume.getDeviceId()))) {
                activity.binding.resumeProgressBar.setProgress(0);
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.timeRemaining.setVisibility(View.GONE);
                activity.binding.resumeLayout.setVisibility(View.GONE);
                return;
            }

            // Percent watched from position and duration: 1800 of 5400 gives 33.33, shown as 33
            // after the int cast.
            double progress = resume.getResumePosition().intValue() * 100.0d / resume.getMovieDuration().intValue();
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) progress);
            activity.binding.timeRemaining.setVisibility(View.VISIBLE);
            activity.binding.timeRemaining.setText(ViewUtils.formatRemainingTime(h00.b(resume, resume.getMovieDuration().intValue()), true));
            return;
        }


        // A null entry ends in the same hidden state as a mismatch.
        activity.binding.resumeProgressBar.setProgress(0);
        activity.binding.resumeProgressBar.setVisibility(View.GONE);
        activity.binding.timeRemaining.setVisibility(View.GONE);
        activity.binding.resumeLayout.setVisibility(View.GONE);
    }

}
