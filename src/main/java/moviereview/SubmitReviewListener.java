package moviereview;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.payment2.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;

/**
 * Submit button of the movie review dialog (ViewClickHandler): the four bars give a rating which,
 * when the movie already has an average, is combined with it (summed, rounded and halved); the
 * rating is sent for the movie and the dialog closes once the server has it.
 */
public final class SubmitReviewListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media movie;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar charactersBar;
    public final BubbleSeekBar motionDesignBar;
    public final BubbleSeekBar musicBar;
    public final Dialog dialog;

    public SubmitReviewListener(MovieDetailsActivity activity, Media movie, BubbleSeekBar storyBar,
                                BubbleSeekBar charactersBar, BubbleSeekBar motionDesignBar,
                                BubbleSeekBar musicBar, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.storyBar = storyBar;
        this.charactersBar = charactersBar;
        this.motionDesignBar = motionDesignBar;
        this.musicBar = musicBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        double rating = ViewUtils.calculateRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionDesignBar.getProgressFloat(), musicBar.getProgressFloat(), false);
        float average = movie.getVoteAverage();
        double score = average != 0.0f ? Math.round(rating + average) / 2.0d : Math.round(rating);
        activity.getTicketStore().apiService.addRating(movie.getId(), score, "movie")
                .subscribeOn(IoScheduler.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ViewUtils.showToast(activity, activity.getString(R.string.review_sent));
                    dialog.dismiss();
                }, error -> ViewUtils.showToast(activity, activity.getString(R.string.error)));
    }
}
