/*
 * Observes a Resume record and shows or hides an episode row's watch progress. Progress is shown
 * only when three things hold: a position is present, the record's media id matches this episode's
 * id as a string, and the record's device id matches this device. In every other case, including a
 * null record, the bar is reset to 0 and all four views are hidden.
 */
package animedetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import episodes.Episode;
import app.payment2.ViewUtils;

public final class ResumeProgressObserver3 implements Observer {
    public final EpisodeAdapter.EpisodeHolder owner;
    public final Episode media;
    public final ProgressBar progressBar;
    public final LinearLayout progressGroup;
    public final TextView progressText;
    public final LinearLayout textGroup;

    public ResumeProgressObserver3(EpisodeAdapter.EpisodeHolder owner, Episode media, ProgressBar progressBar, LinearLayout progressGroup, TextView progressText, LinearLayout textGroup) {
        this.owner = owner;
        this.media = media;
        this.progressBar = progressBar;
        this.progressGroup = progressGroup;
        this.progressText = progressText;
        this.textGroup = textGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        if (resume != null) {
            // The null checks come before equals, so a record without a media id or position falls
            // to the hide branch instead of throwing.
            if (resume.getMediaId() != null && resume.getPosition() != null
                    && resume.getMediaId().equals(String.valueOf(this.media.getId()))
                    && ViewUtils.getDeviceId(this.owner.adapter.context).equals(resume.getDeviceId())) {
                // This is the watched share as a percentage: position 1500 of duration 6000 gives
                // 25.0, which is cast to 25 for the bar.
                double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                this.progressBar.setVisibility(View.VISIBLE);
                this.progressGroup.setVisibility(View.VISIBLE);
                this.progressBar.setProgress((int) progress);
                this.progressText.setText(ViewUtils.formatDuration(h00.b(resume, resume.getDuration().intValue()), true));
                this.progressText.setVisibility(View.VISIBLE);
                this.textGroup.setVisibility(View.VISIBLE);
            } else {
                // Hiding also resets the bar to 0, so it holds no value from an earlier update.
                this.progressBar.setProgress(0);
                this.progressBar.setVisibility(View.GONE);
                this.progressText.setVisibility(View.GONE);
                this.progressGroup.setVisibility(View.GONE);
                this.textGroup.setVisibility(View.GONE);
            }
        } else {
            this.progressBar.setProgress(0);
            this.progressBar.setVisibility(View.GONE);
            this.progressGroup.setVisibility(View.GONE);
            this.progressText.setVisibility(View.GONE);
            this.textGroup.setVisibility(View.GONE);
        }
    }
}
