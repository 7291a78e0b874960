/*
 * Updates a label whenever a watched seek bar moves. It recomputes the rating from the current
 * values of all four bars, not from the progress arguments the callback receives.
 */
package app.handlers2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.payment2.ViewUtils;

/**
 * Live preview of the rating computed from the four {@link BubbleSeekBar} rating bars.
 */
public final class SeekBarProgressListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {

    public final TextView label;
    public final BubbleSeekBar b1, b2, b3, b4;

    public SeekBarProgressListener(TextView label, BubbleSeekBar b1, BubbleSeekBar b2, BubbleSeekBar b3, BubbleSeekBar b4) {
        this.label = label;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
        // The last argument here is true, where RatingClickListener passes false. The int cast
        // truncates the float result toward zero, so 7.9 shows as 7.
        String r = Integer.toString((int) ViewUtils.calculateRating(b1.getProgressFloat(), b2.getProgressFloat(),
                b3.getProgressFloat(), b4.getProgressFloat(), true));
        label.setText(r);
    }
}
