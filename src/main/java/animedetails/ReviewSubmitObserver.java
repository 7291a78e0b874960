/*
 * Handles the result of sending a review from a dialog. Success dismisses the dialog, shows the
 * review_sent toast, refreshes the reviews for the media's id and reloads the activity's details.
 * An error toasts the throwable's message and leaves the dialog showing. The emitted object is not
 * inspected.
 */
package animedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

public final class ReviewSubmitObserver implements ResultObserver
{
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitObserver(final AnimeDetailsActivity activity, final Dialog dialog, final Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({ "NotifyDataSetChanged" })
    public final void onNext(@NotNull final Object o) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Refreshing reviews by media id comes before the details reload, so the new review is
        // part of what gets shown.
        this.activity.reviewsRepo.refreshReviews(this.media.getId());
        this.activity.reloadDetails();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull final Throwable t) {
        Toast.makeText(this.activity, (CharSequence)t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
