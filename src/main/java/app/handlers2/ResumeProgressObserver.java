/*
 * Shows or hides an episode's resume indicator in a details row whenever LiveData emits a Resume.
 * Progress appears only when the Resume names this episode, has a position and was saved under
 * this device's id. In that case the bar is set to the watched percentage and a formatted time
 * label is shown. Every other case, including a null Resume, hides the same five views and resets
 * the bar to 0, so stale progress from an earlier emission never stays visible.
 */
package app.handlers2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import databinding.ResumeBinding;
import episodes.Episode;
import app.payment2.ViewUtils;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

public final class ResumeProgressObserver implements Observer {

    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout containerView;
    public final TextView durationView;
    public final LinearLayout resumeView;

    public ResumeProgressObserver(DetailsPresenter2.DetailsViewHolder holder, Episode episode, ProgressBar progressBar, LinearLayout containerView, TextView durationView, LinearLayout resumeView) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.containerView = containerView;
        this.durationView = durationView;
        this.resumeView = resumeView;
    }

    @Override
    public void onChanged(Object r) {
        Resume resume = (Resume) r;
        ResumeBinding binding = holder.binding;
        ProgressBar progressBar = this.progressBar;
        View containerView = this.containerView;
        TextView durationView = this.durationView;
        View resumeView = this.resumeView;

        if (resume != null) {
            String itemId = resume.getEpisodeId();
            // Only show progress saved for this episode on this device
            if (itemId != null && resume.getPosition() != null
                    && itemId.equals(String.valueOf(episode.getId()))
                    && ViewUtils.getDeviceId(holder.this$0.context).equals(resume.getDeviceId())) {

                binding.resumeLayout.setVisibility(View.VISIBLE);
                // The position is unboxed after the null check above.
                int position = resume.getPosition();
                int duration = resume.getDuration();
                // Multiplying by 100.0 first keeps the division in double: position 1500 of
                // duration 6000 gives 25.0, so the bar shows 25. A zero duration yields Infinity,
                // which the int cast turns into Integer.MAX_VALUE, or NaN when position is also 0,
                // which casts to 0.
                double progress = (100.0d * position) / duration;

                progressBar.setVisibility(View.VISIBLE);
                containerView.setVisibility(View.VISIBLE);
                int progressInt = (int) progress;
                progressBar.setProgress(progressInt);

                String timeText = ViewUtils.formatDuration(h00.b(resume, duration), true);
                durationView.setText(timeText);
                durationView.setVisibility(View.VISIBLE);
                resumeView.setVisibility(View.VISIBLE);
            } else {
                // A Resume for a different episode or device takes the same hiding path as a null
                // Resume.
                binding.resumeLayout.setVisibility(View.GONE);
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                durationView.setVisibility(View.GONE);
                containerView.setVisibility(View.GONE);
                resumeView.setVisibility(View.GONE);
            }
        } else {
            binding.resumeLayout.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            containerView.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
            resumeView.setVisibility(View.GONE);
        }
    }
}
