/*
 * Keeps a TextView showing one number derived from four BubbleSeekBars. On any progress change of
 * the bar it is attached to, it reads all four bars' float progress, combines them with
 * ViewUtils.combineProgress and shows the result. The callback's own bar and values are ignored,
 * so the text always reflects all four bars.
 */
package animedetails;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.payment2.ViewUtils;

public final class ProgressTextListener extends BubbleSeekBar.OnProgressChangedListenerAdapter
{
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar1;
    public final TextView textView;
    public final BubbleSeekBar seekBar4;

    public ProgressTextListener(final TextView textView, final BubbleSeekBar seekBar1, final BubbleSeekBar seekBar2, final BubbleSeekBar seekBar3, final BubbleSeekBar seekBar4) {
        this.textView = textView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser) {
        // The (int) cast truncates toward zero before formatting, so a combined value of 7.9 shows
        // as "7".
        final String num = Integer.toString((int)ViewUtils.combineProgress(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true));
        this.textView.setText(num);
    }
}
