/*
 * Opens MovieDetailsActivity for the Media emitted by a detail request. The Media is passed under
 * the "movie" extra, and the activity is started from the media adapter's context.
 */
package app.details;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MovieNavObserver implements io.reactivex.rxjava3.core.Observer {
   public final MediaAdapter.MediaViewHolder holder;

   public MovieNavObserver(MediaAdapter.MediaViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onNext(@NotNull Object value) {
      Media media = (Media)value;
      MediaAdapter.MediaViewHolder holder = this.holder;
      Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
      intent.putExtra("movie", media);
      // The adapter's context must be set, because the intent is built and started from it.
      holder.adapter.context.startActivity(intent);
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

   @Override
   public final void onComplete() {}

   /**
    * Errors are dropped, so a failed lookup leaves the screen unchanged with no message.
    */
   @Override
   public final void onError(@NotNull Throwable e) {}
}
