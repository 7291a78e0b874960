/*
 * LiveData observer that shows or hides an episode's resume progress in a details row, based on
 * the Resume record it receives. The progress views are shown only when the record belongs to this
 * episode and to this device. Otherwise, and for a null record, every resume view is hidden and
 * the bar is reset to 0.
 */
package app.handlers2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import databinding.ResumeBinding;
import app.payment2.ViewUtils;
import episodes.Episode;

public final class ResumeProgressObserver2 implements Observer
{
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeText;
    public final LinearLayout resumeContainer;
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode episode;

    public ResumeProgressObserver2(DetailsPresenter2.DetailsViewHolder holder, Episode episode, ProgressBar progressBar,
        LinearLayout progressContainer, TextView timeText, LinearLayout resumeContainer)
    {
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeText = timeText;
        this.resumeContainer = resumeContainer;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object obj)
    {
        Resume resume = (Resume) obj;
        ResumeBinding binding = this.holder.binding;
        if (resume != null)
        {
            // All four checks must hold: a non-null media id and position, a media id equal to the
            // episode id in string form, and a device id equal to this device's.
            if (resume.getMediaId() != null && resume.getResumePosition() != null &&
                resume.getMediaId().equals(String.valueOf(this.episode.getId())) && ViewUtils.getDeviceId(this.holder.owner.context).equals(resume.getDeviceId()))
            {
                binding.resumeLayout.setVisibility(View.VISIBLE);
                // Share of the duration already watched; for example, position 30000 and duration
                // 120000 give 30000*100/120000 = 25.0, shown as 25 on the bar. In double math a
                // zero duration gives Infinity or NaN, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                double progressPercent = (double) resume.getResumePosition() * 100L / (double) resume.getDuration();
                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progressPercent);
                // The time text comes from formatDuration applied to the result of h00.b for this
                // record and its duration.
                timeText.setText(ViewUtils.formatDuration(h00.b(resume, resume.getDuration()), true));
                timeText.setVisibility(View.VISIBLE);
                resumeContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                // A record for another episode or device hides the whole resume layout.
                binding.resumeLayout.setVisibility(View.GONE);
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                resumeContainer.setVisibility(View.GONE);
            }
        }
        else
        {
            // A missing record is handled the same way as a mismatched one.
            binding.resumeLayout.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        }
    }
}
