/*
 * Updates a text view whenever a bar it is attached to moves. It recomputes one value from the
 * float progress of all four stored sliders through ViewUtils.computeProgress and shows that value
 * as an integer. The moved bar and its own progress arguments are ignored; every call reads the
 * four sliders afresh.
 */
package app.handlers2;

import android.widget.TextView;

import app.payment2.ViewUtils;

import com.xw.repo.BubbleSeekBar;

public final class ProgressTextListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {

    public final TextView textView;
    public final BubbleSeekBar sliderOne;
    public final BubbleSeekBar sliderTwo;
    public final BubbleSeekBar sliderThree;
    public final BubbleSeekBar sliderFour;

    public ProgressTextListener(
            TextView textView,
            BubbleSeekBar sliderOne,
            BubbleSeekBar sliderTwo,
            BubbleSeekBar sliderThree,
            BubbleSeekBar sliderFour) {
        this.textView = textView;
        this.sliderOne = sliderOne;
        this.sliderTwo = sliderTwo;
        this.sliderThree = sliderThree;
        this.sliderFour = sliderFour;
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bar, int progressInt, float progressFloat, boolean fromUser) {
        // The int cast drops the fractional part toward zero, so a computed 42.9 is shown as "42".
        String progress =
                Integer.toString((int) ViewUtils.computeProgress(
                        sliderOne.getProgressFloat(),
                        sliderTwo.getProgressFloat(),
                        sliderThree.getProgressFloat(),
                        sliderFour.getProgressFloat(),
                        true));
        textView.setText(progress);
    }
}
