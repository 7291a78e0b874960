package app.handlers2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import mq.j_2;
import nq.b_2;
import org.jetbrains.annotations.NotNull;
import responses.ReviewResponse;

/**
 * Observer for sending a review. On success it closes the dialog, confirms with a toast and
 * reloads the reviews for this media's id.
 */
public final class ReviewSentSubscriber implements j_2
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
    public final void a(@NotNull Object value) {
        ReviewResponse response = (ReviewResponse) value;
        this.dialog.dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.review_sent), Toast.LENGTH_SHORT).show();
        this.activity.viewModel.loadReviews(this.media.getId());
        this.activity.refreshReviews();
    }

    @Override
    public final void b(@NotNull b_2 d) {
    }

    /**
     * On failure the error message is shown as a toast and the dialog is left open.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
