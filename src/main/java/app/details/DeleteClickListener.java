package app.details;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Animes;

/**
 * Confirm button of the remove-from-history dialog.
 */
public final class DeleteClickListener implements View.OnClickListener {
   public final AnimeAdapter.AnimeViewHolder holder;
   public final Animes anime;
   public final Dialog dialog;

   public DeleteClickListener(AnimeAdapter.AnimeViewHolder holder, Animes anime, Dialog dialog) {
      this.holder = holder;
      this.anime = anime;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AnimeAdapter.AnimeViewHolder holder = this.holder;
      // The subscription goes into the adapter's composite, so its lifetime is tied to the
      // adapter.
      nq.a_2 disposables = holder.adapter.disposables;
      DeleteAnimeTask task = new DeleteAnimeTask(holder, this.anime);
      // Runs the removal on the io scheduler.
      disposables.a(new tq.a_2(task).d(er.a_2.b).a());
      // The dialog closes at once and does not wait for the removal to finish.
      this.dialog.dismiss();
   }
}
