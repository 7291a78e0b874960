package movieactions;

import android.view.ViewTreeObserver;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

/**
 * Scroll effect of the movie details screen: the backdrop fades out as the details scroll over
 * it, fully gone once the header has scrolled out of view.
 */
public final class DetailsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public DetailsScrollListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        if (activity.binding == null) {
            return;
        }
        int height = activity.binding.headerLayout.getHeight();
        if (height <= 0) {
            return;
        }
        int scrollY = activity.binding.scrollView.getScrollY();
        float alpha = 1f - Math.min(1f, Math.max(0f, scrollY / (float) height));
        activity.binding.backdropImage.setAlpha(alpha);
        activity.binding.foregroundImage.setAlpha(alpha);
    }
}
