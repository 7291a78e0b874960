package androidx.activity;

import android.view.View;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

/**
 * Merged runnable: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>6: end of the movie details loading state (DetailsObserver, 200 ms after the details are
 *   filled); owner is the MovieDetailsActivity. The loader goes away and the details and play
 *   controls show, the play controls only when the settings do not hide the actions.</li>
 * </ul>
 */
public final class h_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                if (activity.binding == null) {
                    return;
                }
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.detailsContainer.setVisibility(View.VISIBLE);
                if (activity.settings.getSettings().getHideActions() != 1) {
                    activity.binding.playLayout.setVisibility(View.VISIBLE);
                    activity.binding.playButtonIcon.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
