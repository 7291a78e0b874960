package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.payment2.ViewUtils;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

/**
 * Handles the submit tap on the series rating dialog.
 *
 * <p>With an existing average rating the new rating is added to it and halved; otherwise only
 * the new rating, rounded, is sent. Both paths require a logged-in user.
 */
public final class RatingClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar actingBar;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar visualBar;
    public final BubbleSeekBar soundBar;
    public final Dialog dialog;

    public RatingClickListener(SerieDetailsActivity activity, Media media,
                               BubbleSeekBar actingBar, BubbleSeekBar storyBar,
                               BubbleSeekBar visualBar, BubbleSeekBar soundBar,
                               Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.actingBar = actingBar;
        this.storyBar = storyBar;
        this.visualBar = visualBar;
        this.soundBar = soundBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A vote average of exactly 0 counts as "not rated yet" and takes the second branch.
        float voteAverage = media.getVoteAverage();
        if (voteAverage != 0.0F) {
            double current = media.getVoteAverage();
            // The new rating is added to the current average, rounded to a long, then halved.
            // Example: 7.6 + 8.0 = 15.6, which rounds to 16, and 16 / 2 = 8. A sum of 17 gives
            // 8.5.
            double combined = Math.round(ViewUtils.calculateRating(
                    actingBar.getProgressFloat(),
                    storyBar.getProgressFloat(),
                    visualBar.getProgressFloat(),
                    soundBar.getProgressFloat(),
                    false) + current) / 2.0d;
            // Login is checked only after the score is computed. Without an access token nothing
            // is sent and only a toast appears.
            if (activity.tokenManager.getToken().getAccessToken() != null) {
                // The request runs on the io scheduler and its result arrives on the main thread,
                // where the subscriber touches the dialog and the activity.
                activity.reviewRepository.apiService.addRating(media.getId(), combined, "serie")
                        .subscribeOn(IoScheduler.io)
                        .observeOn(MainScheduler.get())
                        .subscribe(new ReviewSentSubscriber(activity, dialog, media));
            } else {
                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // With no existing average the new rating alone is rounded and sent. Example: 9.4
            // rounds to 9.
            double newScore = Math.round(ViewUtils.calculateRating(
                    actingBar.getProgressFloat(),
                    storyBar.getProgressFloat(),
                    visualBar.getProgressFloat(),
                    soundBar.getProgressFloat(),
                    false));
            if (activity.tokenManager.getToken().getAccessToken() != null) {
                // This branch reports through RatingObserver, while the other branch uses
                // ReviewSentSubscriber.
                activity.reviewRepository.apiService.addRating(media.getId(), newScore, "serie")
                        .subscribeOn(IoScheduler.io)
                        .observeOn(MainScheduler.get())
                        .subscribe(new RatingObserver(activity, dialog, media));
            } else {
                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
