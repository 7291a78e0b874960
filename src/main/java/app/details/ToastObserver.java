/*
 * Shows a short "Success" toast in the media adapter's context for every emitted value, whatever
 * that value is. Subscription, completion and errors are ignored, so a failure shows nothing.
 */
package app.details;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public final class ToastObserver implements io.reactivex.rxjava3.core.Observer {
   public final MediaAdapter.MediaViewHolder holder;

   public ToastObserver(MediaAdapter.MediaViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onNext(@NotNull Object value) {
      Toast.makeText(this.holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

   @Override
   public final void onComplete() {}

   @Override
   public final void onError(@NotNull Throwable e) {}
}
