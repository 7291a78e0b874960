package app.details;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity with the loaded Media. Errors are ignored, so a failed load does
 * nothing visible.
 */
public final class AnimeNavObserver implements mq.j_2 {
   public final AnimeAdapter.AnimeViewHolder holder;

   public AnimeNavObserver(AnimeAdapter.AnimeViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void a(@NotNull Object value) {
      Media media = (Media)value;
      AnimeAdapter.AnimeViewHolder holder = this.holder;
      Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
      // The extra key "movie" must match the key the detail screen reads.
      intent.putExtra("movie", media);
      holder.adapter.context.startActivity(intent);
   }

   @Override
   public final void b(@NotNull nq.b_2 disposable) {}

   @Override
   public final void onComplete() {}

   @Override
   public final void onError(@NotNull Throwable e) {}
}
