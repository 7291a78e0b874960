/*
 * Click handler for two dialogs, chosen by kind. Kind 0 is the delete button of the media
 * remove-from-history dialog. It asks the review repository's API to remove the media id from
 * favorites on the IO scheduler, reports the result on the main thread through WatchlistObserver,
 * closes the dialog and schedules a list reload. Any other kind opens a LatestEpisodes item with
 * its stream link in an EpisodeDetailsActivity and hides the dialog.
 */
package app.details;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import repository.ReviewRepository;
import schedulers.IoScheduler;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Parcelable item;
    public final Dialog dialog;

    public DialogClickListener(Object target, Parcelable item, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RemoveHistoryDialogListener listener = (RemoveHistoryDialogListener) this.target;
                ReviewRepository reviewRepository = listener.adapter.repository;
                String id = ((Media) this.item).getId();
                reviewRepository.api.removeSeriesFromFavorites(id).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistObserver(listener));
                this.dialog.dismiss();
                // The reload runs on the main looper 300 ms later and does not wait for the remove
                // call to finish or succeed.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(listener, 0), 300L);
                return;
            default:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                activity.openEpisode(latestEpisodes, latestEpisodes.getStreamLink());
                this.dialog.hide();
                return;
        }
    }
}
