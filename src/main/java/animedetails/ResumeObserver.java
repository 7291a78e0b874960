/*
 * Updates an episode row's resume progress bar and remaining-time label each time the observed
 * Resume entry changes.
 */
package animedetails;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import animedetails.EpisodeAdapter.EpisodeViewHolder;
import bindings.ResumeViewHolder;
import episodes.Episode;
import app.payment2.ViewUtils;

public final class ResumeObserver implements Observer {
    public final EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeObserver(EpisodeViewHolder episodeViewHolder, Episode episode) {
        this.holder = episodeViewHolder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        EpisodeViewHolder episodeViewHolder = this.holder;
        ResumeViewHolder resumeViewHolder = episodeViewHolder.binding;
        if (resume != null) {
            // Progress shows only when the entry matches this episode's id as a string, has a
            // position, and was saved on this device. Any other entry resets the bar to 0 and
            // hides both views, the same as a null entry.
            if (resume.getMediaId() == null || resume.getResumePosition() == null || !resume.getMediaId().equals(String.valueOf(episode.getId())) || !ViewUtils.getDeviceId(episodeViewHolder.owner.context).equals(resume.getDeviceId())) {
                resumeViewHolder.resumeProgressBar.setProgress(0);
                resumeViewHolder.resumeProgressBar.setVisibility(View.GONE);
                resumeViewHolder.timeRemaining.setVisibility(View.GONE);
            } else {
                // Percent watched from position and duration; for example, 300 of 1200 gives 25.0,
                // which the cast turns into 25. A zero duration with zero position yields NaN,
                // which the int cast turns into 0.
                double intValue = (resume.getResumePosition().intValue() * 100.0d) / ((double) resume.getDuration().intValue());
                resumeViewHolder.resumeProgressBar.setVisibility(View.VISIBLE);
                resumeViewHolder.resumeProgressBar.setProgress((int) intValue);
                // The label shows ViewUtils.formatTime applied to h00.b's result for the resume
                // and its duration.
                resumeViewHolder.timeRemaining.setText(ViewUtils.formatTime(h00.b(resume, resume.getDuration()), true));
                resumeViewHolder.timeRemaining.setVisibility(View.VISIBLE);
            }
        } else {
            resumeViewHolder.resumeProgressBar.setProgress(0);
            resumeViewHolder.resumeProgressBar.setVisibility(View.GONE);
            resumeViewHolder.timeRemaining.setVisibility(View.GONE);
        }
    }
}
