/*
 * RxJava observer for sending a review. On a response it dismisses the review dialog, shows a
 * confirmation toast and reloads the media's reviews. On an error it only shows the exception
 * message in a toast. The RatingResponse content is not examined.
 */
package app.handlers2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import account.RatingResponse;

public final class ReviewSentSubscriber implements Observer
{

    public final Dialog dialog;
    public final SerieDetailsActivity activity;
    public final Media media;

    public ReviewSentSubscriber(SerieDetailsActivity activity, Dialog dialog, Media media)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object value) {
        RatingResponse response = (RatingResponse) value;
        // The dialog is dismissed before the toast and the reload.
        this.dialog.dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.review_sent), Toast.LENGTH_SHORT).show();
        // Reviews are reloaded by media id through the view model, and then the activity's
        // refreshReviews runs.
        this.activity.viewModel.loadReviews(this.media.getId());
        this.activity.refreshReviews();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The dialog is left open on error.
        Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
