/*
 * Confirms a removal from the removal dialog. It queues a DeleteAnimeTask on the io scheduler and
 * closes the dialog without waiting for the delete to finish.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Animes;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
      // The subscription goes into the adapter's shared CompositeDisposable, so disposing that
      // container also cancels a pending delete.
      CompositeDisposable disposables = holder.adapter.disposables;
      DeleteAnimeTask task = new DeleteAnimeTask(holder, this.anime);
      // Runs the removal on the io scheduler.
      disposables.add(Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe());
      // This runs right after subscribing, so the dialog closes whether or not the delete later
      // succeeds.
      this.dialog.dismiss();
   }
}
