package movieactions;

import android.view.View;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

/**
 * "Extras" button of the movie details screen: scrolls down to the related titles section when
 * the screen shows it (extras enabled and something related found), else tells the user there is
 * nothing to show.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public DetailsClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        View related = activity.binding.relatedLayout;
        if (related.getVisibility() == View.VISIBLE) {
            activity.binding.scrollView.smoothScrollTo(0, related.getTop());
        } else {
            Toast.makeText(activity, R.string.details_no_extras, Toast.LENGTH_SHORT).show();
        }
    }
}
