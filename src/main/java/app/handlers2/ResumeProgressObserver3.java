/*
 * LiveData observer that shows how far a saved playback position got for one episode row. The mode
 * chosen at construction picks the holder type. Mode 0 is a details holder, which also toggles a
 * whole resume layout; any other value is an episode-list holder, which toggles only the bar and
 * the time text. Progress shows only when the Resume record matches the row's episode id and this
 * device's id. Otherwise, or when the record is null, the views are reset and hidden.
 */
package app.handlers2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.EpisodeAdapter2;
import app.payment2.ViewUtils;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.Resume;

import databinding.RowPlayerEpisodesBinding;
import databinding.ResumeBinding;
import episodes.Episode;

public final class ResumeProgressObserver3 implements Observer {
   /**
    * 0 casts holder to the details holder and any other value casts it to the episode-list holder,
    * so the holder passed in must match the mode.
    */
   public final int mode;
   public final RecyclerView.ViewHolder holder;
   public final Episode source;

   public ResumeProgressObserver3(RecyclerView.ViewHolder holder, Episode source, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.source = source;
   }

   @Override
   public final void onChanged(Object o) {
      Resume resume = (Resume) o;
      ProgressBar progressBar;
      switch (this.mode) {
         case 0: {
            DetailsPresenter2.DetailsViewHolder detailsHolder = (DetailsPresenter2.DetailsViewHolder)this.holder;
            ResumeBinding resumeBinding = detailsHolder.binding;
            if (resume != null) {
               // The stored media id is compared as a string with the episode's numeric id, so
               // episode id 42 matches mediaId "42". The device check keeps a resume saved on
               // another device off this row.
               if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getMediaId().equals(String.valueOf(this.source.getId())) && ViewUtils.getDeviceId(detailsHolder.presenter.context).equals(resume.getDeviceId())) {
                  resumeBinding.resumeLayout.setVisibility(View.VISIBLE);
                  // Percent watched: a position of 300 with a duration of 1200 gives 25.0, which
                  // the int cast below turns into a progress of 25.
                  double value = ((double)resume.getCurrentPosition().intValue() * 100.0) / (double)resume.getDuration().intValue();
                  progressBar = resumeBinding.resumeProgressBar;
                  progressBar.setVisibility(View.VISIBLE);
                  progressBar.setProgress((int)value);
                  // The remaining-time text is built from a helper result computed from the resume
                  // and its duration, then formatted by ViewUtils.
                  String time = ViewUtils.formatTime(h00.b(resume, resume.getDuration()), true);
                  resumeBinding.timeRemaining.setText(time);
                  resumeBinding.timeRemaining.setVisibility(View.VISIBLE);
               } else {
                  resumeBinding.resumeLayout.setVisibility(View.GONE);
                  progressBar = resumeBinding.resumeProgressBar;
                  progressBar.setProgress(0);
                  progressBar.setVisibility(View.GONE);
                  resumeBinding.timeRemaining.setVisibility(View.GONE);
               }
            } else {
               resumeBinding.resumeLayout.setVisibility(View.GONE);
               progressBar = resumeBinding.resumeProgressBar;
               progressBar.setProgress(0);
               progressBar.setVisibility(View.GONE);
               resumeBinding.timeRemaining.setVisibility(View.GONE);
            }
            return;
         }
         default: {
            // On this path only the bar and the time text are toggled; no resume layout is
            // touched.
            EpisodeAdapter2.EpisodeViewHolder episodeHolder = (EpisodeAdapter2.EpisodeViewHolder)this.holder;
            RowPlayerEpisodesBinding binding = episodeHolder.binding;
            if (resume != null) {
               // Same match rule as mode 0, except that the device id is read through the
               // adapter's context.
               if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getMediaId().equals(String.valueOf(this.source.getId())) && ViewUtils.getDeviceId(episodeHolder.adapter.context).equals(resume.getDeviceId())) {
                  double value = (double)resume.getCurrentPosition().intValue() * 100.0 / (double)resume.getDuration().intValue();
                  binding.resumeProgressBar.setVisibility(View.VISIBLE);
                  binding.resumeProgressBar.setProgress((int)value);
                  String time = ViewUtils.formatTime(h00.b(resume, resume.getDuration()), true);
                  binding.timeRemaining.setText(time);
                  binding.timeRemaining.setVisibility(View.VISIBLE);
               } else {
                  binding.resumeProgressBar.setProgress(0);
                  binding.resumeProgressBar.setVisibility(View.GONE);
                  binding.timeRemaining.setVisibility(View.GONE);
               }
            } else {
               binding.resumeProgressBar.setProgress(0);
               binding.resumeProgressBar.setVisibility(View.GONE);
               binding.timeRemaining.setVisibility(View.GONE);
            }
            return;
         }
      }
   }
}
