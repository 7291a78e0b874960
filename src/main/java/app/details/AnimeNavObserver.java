/*
 * Receives the anime detail from the request that ActionClickListener3 kind 0 starts. It opens
 * AnimeDetailsActivity with that detail under the "movie" extra, using the adapter's context.
 */
package app.details;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeNavObserver implements io.reactivex.rxjava3.core.Observer {
   public final AnimeAdapter.AnimeViewHolder holder;

   public AnimeNavObserver(AnimeAdapter.AnimeViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onNext(@NotNull Object value) {
      Media media = (Media)value;
      AnimeAdapter.AnimeViewHolder holder = this.holder;
      Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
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
