package app.handlers2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * Fades the toolbar in as the page scrolls and shows the series name once scrollY reaches 256.
 */
public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ScrollColorListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        int scrollY = serieDetailsActivity.binding.scrollView.getScrollY();
        // Near-black with alpha 0xE6.
        int parseColor = Color.parseColor("#E6070707");
        // Near the top the toolbar alpha follows the scroll offset and the title is hidden.
        if (scrollY < 256) {
            // Alpha becomes scrollY itself, capped at 0xE6. For example, 128 (0x80) gives
            // 0x80, and 25 (0x19) gives 0x19.
            parseColor = (Math.min(scrollY, parseColor >>> 24) << 24) | (parseColor & 0x00FFFFFF);
            serieDetailsActivity.binding.toolbarTitle.setText("");
            serieDetailsActivity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            serieDetailsActivity.binding.toolbarTitle.setText(this.media.getName());
            serieDetailsActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        // From 256 up, the color keeps its full 0xE6 alpha.
        serieDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
