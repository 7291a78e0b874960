/*
 * Confirms removal of a Media from the watching history, choosing between a server request and a
 * local delete, and dismisses the confirmation dialog in both cases.
 */
package app.details;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.Disposable;
import schedulers.IoScheduler;

public final class DeleteFromHistoryClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public DeleteFromHistoryClickListener(MediaAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder holder = this.holder;
        MediaAdapter adapter = holder.outer;
        int syncMode = adapter.prefs.getSettings().getSyncMode();
        Media media = this.media;
        Dialog dialog = this.dialog;
        // Signed-in users delete through the server, everyone else only locally
        if (syncMode == 1 && adapter.config.getUserInfo().getAccessToken() != null) {
            String id = media.getId();
            // The request runs on the IO scheduler and reports back on the main thread to a
            // ToastObserver for this holder.
            adapter.authViewModel.mediaRepository.removeMovieFromFavorites(id).subscribeOn(IoScheduler.scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new ToastObserver(holder));
            dialog.dismiss();
            // After the dialog closes, a PostDismissRunnable for the holder runs on the main
            // looper 300 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new PostDismissRunnable(holder, 0), 300L);
        } else {
            DispatchTask deleteTask = new DispatchTask(0, holder, media);
            // The local delete is a DispatchTask of kind 0 run on the IO scheduler; its disposable
            // joins the adapter's set so it can be cleared with the others.
            Disposable task = new CompletableFromAction(deleteTask).subscribeOn(IoScheduler.scheduler).subscribe();
            adapter.disposables.add(task);
            dialog.dismiss();
        }
    }
}
