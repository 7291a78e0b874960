/*
 * Keeps a text view showing the combined rating whenever one of the four seek bars it reads
 * reports a change. Each change recomputes the rating from the current float progress of all four
 * bars, not just the one that moved, so the text matches the whole set.
 */
package app.handlers2;

import android.widget.TextView;

import app.payment2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class SeekBarTextUpdater extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final TextView ratingView;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public SeekBarTextUpdater(final TextView ratingView, final BubbleSeekBar seekBarOne,
                              final BubbleSeekBar seekBarTwo, final BubbleSeekBar seekBarThree,
                              final BubbleSeekBar seekBarFour) {
        this.ratingView = ratingView;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
        // The float from ViewUtils.calculateRating is cast to int, which truncates toward zero, so
        // 7.9 shows as 7. The bar, progress and fromUser arguments are not used.
        final String rating = Integer.toString((int) ViewUtils.calculateRating(
                seekBarOne.getProgressFloat(),
                seekBarTwo.getProgressFloat(),
                seekBarThree.getProgressFloat(),
                seekBarFour.getProgressFloat(),
                true));
        ratingView.setText(rating);
    }
}
