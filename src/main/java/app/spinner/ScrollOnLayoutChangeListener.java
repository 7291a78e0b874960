/*
 * Repeats a smooth scroll on the spinner's h to position y whenever a layout pass moves the view's
 * bottom edge up or down.
 */
package app.spinner;

import android.view.View;

import com.chivorn.smartmaterialspinner.a_2;

public final class ScrollOnLayoutChangeListener implements View.OnLayoutChangeListener {

    public final a_2 spinner;

    public ScrollOnLayoutChangeListener(a_2 spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onLayoutChange(
            View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both branches do the same thing, and an unchanged bottom does nothing. A negative y, or
        // h reporting smooth scrollbar disabled, also skips the scroll. Otherwise, for example, y
        // 4 calls smoothScrollToPositionFromTop(4, 0, 10).
        if (bottom < oldBottom) {
            if (spinner.y >= 0) {
                if (spinner.h.isSmoothScrollbarEnabled()) {
                    spinner.h.smoothScrollToPositionFromTop(spinner.y, 0, 10);
                }
            }
        } else if (bottom > oldBottom) {
            if (spinner.y >= 0) {
                if (spinner.h.isSmoothScrollbarEnabled()) {
                    spinner.h.smoothScrollToPositionFromTop(spinner.y, 0, 10);
                }
            }
        }
    }
}
