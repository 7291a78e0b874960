/*
 * Wraps one upcoming-title card. inflate builds item_upcoming, bind looks up the poster, title,
 * date and overview under the root, and the adapter stores its display state through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;
import com.quavera.latinotv.util.GridItemImageView;

import app.payment2.ImageLoader;

/**
 * Binding of layout item_upcoming: one card of the upcoming titles grid (app.ui.upcoming
 * .UpcomingAdapter) with poster, title, release date and overview. Its one variable is the
 * adapter's shared display state.
 */
public class ItemUpcomingBinding extends ViewDataBinding {

    public final CardView card;
    public final GridItemImageView image;
    public final TextView title;
    public final TextView releaseDate;
    public final TextView overview;
    /** The display state set with setViewModel. */
    public ImageLoader viewModel;

    protected ItemUpcomingBinding(View root) {
        super(null, root, 0);
        // The layout's root view must itself be the CardView, or this cast throws.
        this.card = (CardView) root;
        this.image = (GridItemImageView) root.findViewById(R.id.image);
        this.title = (TextView) root.findViewById(R.id.title);
        this.releaseDate = (TextView) root.findViewById(R.id.release_date);
        this.overview = (TextView) root.findViewById(R.id.overview);
    }

    /**
     * Only stores the reference and redraws no view, so setting it alone changes nothing on
     * screen.
     */
    public void setViewModel(ImageLoader viewModel) {
        this.viewModel = viewModel;
    }

    public static ItemUpcomingBinding bind(View view) {
        return new ItemUpcomingBinding(view);
    }

    public static ItemUpcomingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUpcomingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument stays false, so the inflater uses the parent only for layout params.
        // With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.item_upcoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
