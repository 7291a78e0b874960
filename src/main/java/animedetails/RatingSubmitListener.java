/*
 * Submits a user rating for an anime from four seek bars in a rating dialog.
 * ViewUtils.averageRating combines the bars; when the anime already has a vote average the two are
 * blended, otherwise the rounded average is sent alone. The request goes out only if the user has
 * an access token. It runs on the I/O scheduler and reports back on the main thread to an observer
 * that also receives the dialog and the media. Without a token, a login-required toast appears
 * instead.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.payment2.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RatingSubmitListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Criteria bars whose float progress values feed the average in order, one to four.
     */
    public final BubbleSeekBar ratingBarOne;
    public final BubbleSeekBar ratingBarTwo;
    public final BubbleSeekBar ratingBarThree;
    public final BubbleSeekBar ratingBarFour;
    /**
     * Rating dialog handed on to the result observer.
     */
    public final Dialog dialog;

    public RatingSubmitListener(AnimeDetailsActivity activity, Media media, BubbleSeekBar ratingBarOne, BubbleSeekBar ratingBarTwo, BubbleSeekBar ratingBarThree, BubbleSeekBar ratingBarFour,
                                Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.ratingBarOne = ratingBarOne;
        this.ratingBarTwo = ratingBarTwo;
        this.ratingBarThree = ratingBarThree;
        this.ratingBarFour = ratingBarFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = AnimeDetailsActivity.REQUEST_CODE;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Media media = this.media;
        double parseDouble;
        BubbleSeekBar ratingBarOne = this.ratingBarOne;
        BubbleSeekBar ratingBarTwo = this.ratingBarTwo;
        BubbleSeekBar ratingBarThree = this.ratingBarThree;
        BubbleSeekBar ratingBarFour = this.ratingBarFour;
        Dialog dialog = this.dialog;
        // An exact 0.0 vote average counts as no existing score and takes the else branch.
        if (media.getVoteAverage() != 0.0f) {
            float f8 = media.getVoteAverage();
            float progressFloat = ratingBarOne.getProgressFloat();
            float progressFloat2 = ratingBarTwo.getProgressFloat();
            float progressFloat3 = ratingBarThree.getProgressFloat();
            float progressFloat4 = ratingBarFour.getProgressFloat();
            // The averageRating result is added to the vote average, rounded, then halved, which
            // keeps any .5. For example, 7.2 + 8.0 rounds to 15 and gives
            // 7.5.
            long round = Math.round(ViewUtils.averageRating(progressFloat, progressFloat2, progressFloat3, progressFloat4, false) + ((double) f8));
            parseDouble = round / 2.0d;
            // The login check runs after the value is computed, so the bars are read even when no
            // request is sent.
            if (animeDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                // Sent as an "anime" rating. ReviewSubmitObserver handles this blended case, and
                // RatingSubmitObserver handles the unblended one below.
                animeDetailsActivity.ratingRepository.requestService.submitRating(media.getId(), parseDouble, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitObserver(animeDetailsActivity, dialog, media));
            } else {
                ViewUtils.showToast(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
            }
        } else {
            // Here only the seek bar average is rounded and sent; for example, 9.4 gives 9.
            long round2 = Math.round(ViewUtils.averageRating(ratingBarOne.getProgressFloat(), ratingBarTwo.getProgressFloat(), ratingBarThree.getProgressFloat(), ratingBarFour.getProgressFloat(), false));
            parseDouble = round2;
            if (animeDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                animeDetailsActivity.ratingRepository.requestService.submitRating(media.getId(), parseDouble, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(animeDetailsActivity, dialog, media));
            } else {
                ViewUtils.showToast(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
            }
        }
    }
}
