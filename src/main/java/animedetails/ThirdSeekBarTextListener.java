/*
 * Updates the label with a combined figure from four seek bars each time its own bar changes. It
 * hands their current float progress to ViewUtils.calculateTotal and displays the result without a
 * fraction.
 */
package animedetails;

import android.widget.TextView;

import app.payment2.ViewUtils;
import com.xw.repo.BubbleSeekBar;

public final class ThirdSeekBarTextListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {

    public final TextView autoseekbarvalue;
    public final BubbleSeekBar bubbleSeekBar;
    public final BubbleSeekBar bubbleSeekBar_2;
    public final BubbleSeekBar bubbleSeekBar_3;
    public final BubbleSeekBar bubbleSeekBar_4;

    public ThirdSeekBarTextListener(TextView autoseekbarvalue, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar_2, BubbleSeekBar bubbleSeekBar_3, BubbleSeekBar bubbleSeekBar_4) {

        this.autoseekbarvalue = autoseekbarvalue;
        this.bubbleSeekBar = bubbleSeekBar;
        this.bubbleSeekBar_2 = bubbleSeekBar_2;
        this.bubbleSeekBar_3 = bubbleSeekBar_3;
        this.bubbleSeekBar_4 = bubbleSeekBar_4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
        TextView textView = autoseekbarvalue;
        // All four bars are read on each event, so the label ends up the same whichever listener
        // fires. The int cast cuts fractions toward zero, so 4.99 shows as 4.
        textView.setText(Integer.toString((int) ViewUtils.calculateTotal(bubbleSeekBar.getProgressFloat(), bubbleSeekBar_2.getProgressFloat(), bubbleSeekBar_3.getProgressFloat(), bubbleSeekBar_4.getProgressFloat(), true)));
    }
}
