/*
 * RxJava observer that shows resume progress on the series details screen for one history entry. A
 * Resume whose media id matches the history's and whose device id matches this device fills in the
 * progress bar and the remaining time. Any other Resume resets and hides the resume views. Errors
 * and completion are ignored.
 */
package app.handlers2;

import android.annotation.SuppressLint;
import android.view.View;

import app.payment2.ViewUtils;

import com.applovin.impl.h00;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsResumeObserver implements io.reactivex.rxjava3.core.Observer {
   public final SerieDetailsActivity activity;
   public final History history;

   public SerieDetailsResumeObserver(SerieDetailsActivity activity, History history) {
      this.activity = activity;
      this.history = history;
   }

   @Override
   public void onComplete() {
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public void onError(@NotNull Throwable error) {
   }

   @Override
   @SuppressLint({"TimberArgCount", "SetTextI18n"})
   public void onNext(@NotNull Object value) {
      Resume resume = (Resume)value;

      double progress;
      SerieDetailsActivity activity = this.activity;
      // The media id is compared directly with history.mediaId, with no conversion from a number;
      // a null position or media id skips to the reset below.
      if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getMediaId().equals(this.history.mediaId) && ViewUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
         // For example, a position of 600 with a duration of 2400 gives 25.0, which the int cast
         // turns into a progress of 25; both values are unboxed here.
         progress = (double)resume.getCurrentPosition() * 100.0 / (double)resume.getDuration();
         this.activity.binding.resumeLayout.setVisibility(View.VISIBLE);
         this.activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
         this.activity.binding.timeRemaining.setVisibility(View.VISIBLE);
         this.activity.binding.resumeProgressBar.setProgress((int)progress);
         this.activity.binding.timeRemaining.setText(ViewUtils.formatTime(h00.b(resume, resume.getDuration()), true));
         return;
      }

      // Any mismatch resets the bar to 0 and hides the bar, the time text and the resume layout.
      this.activity.binding.resumeProgressBar.setProgress(0);
      this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
      this.activity.binding.timeRemaining.setVisibility(View.GONE);
      this.activity.binding.resumeLayout.setVisibility(View.GONE);
   }

   @Override
   public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }
}
