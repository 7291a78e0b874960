package app.payment2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Fades the toolbar background in as the content scrolls: fully transparent at the top, fully
 * opaque once the content has moved by the toolbar's height (or 256 px while the toolbar has no
 * height yet).
 */
public class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final View scrollView;
    private final View toolbar;

    public ToolbarScrollListener(View scrollView, View toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        Drawable background = toolbar.getBackground();
        if (background == null) {
            return;
        }
        int range = toolbar.getHeight() > 0 ? toolbar.getHeight() : 256;
        float ratio = Math.min(1f, Math.max(0f, scrollView.getScrollY() / (float) range));
        background.mutate().setAlpha(Math.round(ratio * 255));
    }
}
