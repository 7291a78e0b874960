/*
 * Runnable with four branches picked by kind. Kind 0 tells a media adapter's listener that its
 * data changed. Kinds 1 and 2 call one-letter methods on their targets. Any other kind fades out a
 * StreamingFragment's loading view and shows its content.
 */
package app.details;

import android.view.View;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.ironsource.ft_2;
import com.quavera.latinotv.ui.streaming.StreamingFragment;

import app.payment2.FadeAnimatorListener;

public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public DispatchRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         ((MediaAdapter.MediaViewHolder)target).adapter.listener.onDataChanged();
         return;
      case 1:
         ((MaterialBackOrchestrator)target).a(true);
         return;
      case 2:
         ft_2.f((ft_2)target);
         return;
      default: {
         // Fades the loading view out and shows the content.
         StreamingFragment fragment = (StreamingFragment)target;
         View loadingView = fragment.binding.loadingView;
         // Alpha is reset to 1 so the fade always starts fully opaque, even if this runs again
         // part way through a fade.
         loadingView.setAlpha(1.0F);
         loadingView.animate().setDuration(500L).setListener(new FadeAnimatorListener())
               .withEndAction(() -> loadingView.setVisibility(View.GONE)).alpha(0.0F);
         // The content becomes visible at once, while the loading view is still fading out above
         // it.
         fragment.binding.contentLayout.setVisibility(View.VISIBLE);
         return;
      }
      }
   }
}
