/*
 * Observes the response to a rating sent from the series details screen. On a value it dismisses
 * the rating dialog, confirms with a toast and refreshes the details: it first asks the view model
 * to fetch the media's details by id and then reloads the screen. Errors show the throwable's
 * message, and subscription and completion are ignored.
 */
package app.handlers2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;
import account.RatingResponse;

public final class RatingObserver implements ResultObserver {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingObserver(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull Object obj) {
        RatingResponse ratingResponse = (RatingResponse) obj;
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The fetch is requested before reloadDetails runs, so the reload follows a request for
        // the updated data.
        this.activity.detailsViewModel.fetchDetails(this.media.getId());
        this.activity.reloadDetails();
    }
}
