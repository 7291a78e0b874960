package animedetails;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

/**
 * Darkens the toolbar as the page scrolls, and shows the media name once the offset reaches 256.
 */
public final class AnimeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeScrollListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        int scrollY = animeDetailsActivity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // Below 256 the alpha follows the scroll offset, capped at 0xE6. For example, at 0 the
        // toolbar is fully transparent, at 128 the alpha is 0x80, and from 256 on it stays 0xE6.
        if (scrollY < 256) {
            // Fade the toolbar background in with the scroll offset
            parseColor = (Math.min(scrollY, parseColor >>> 24) << 24) | (parseColor & 0x00FFFFFF);
            animeDetailsActivity.binding.toolbarTitle.setText("");
            animeDetailsActivity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            animeDetailsActivity.binding.toolbarTitle.setText(this.media.getName());
            animeDetailsActivity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        animeDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
