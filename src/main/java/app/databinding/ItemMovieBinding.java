/*
 * Holds the poster card's views as public final fields, found by id under one root, plus a
 * settable imageLoader reference. inflate loads item_movie, attaches it only on request and
 * returns bind(root), so a card inflated by a list adapter and one bound from an existing view get
 * the same fields. The binding writes no view values itself; poster, text and badge contents are
 * set by the code that holds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_movie, the poster card of the media grids and rows (poster, title, year, badges and labels); setImageLoader hands it the screen's image options.
 */
public class ItemMovieBinding extends ViewDataBinding {

    /**
     * findViewById also matches the view it is called on, so this resolves whether rootLayout is
     * the inflated root or a child of it.
     */
    public final androidx.cardview.widget.CardView rootLayout;
    public final android.widget.FrameLayout card;
    public final android.widget.FrameLayout clickArea;
    /**
     * Typed as the app's GridItemImageView; the layout must declare that class or bind throws
     * ClassCastException.
     */
    public final com.quavera.latinotv.util.GridItemImageView posterImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView yearText;
    public final android.widget.TextView premiumBadge;
    public final android.widget.TextView badgeView;
    public final android.widget.TextView featuredBadge;
    public final android.widget.TextView labelText;
    public final android.widget.TextView labelView;

    protected ItemMovieBinding(View root) {
        super(null, root, 0);
        this.rootLayout = (androidx.cardview.widget.CardView) root.findViewById(R.id.rootLayout);
        this.card = (android.widget.FrameLayout) root.findViewById(R.id.card);
        this.clickArea = (android.widget.FrameLayout) root.findViewById(R.id.click_area);
        this.posterImage = (com.quavera.latinotv.util.GridItemImageView) root.findViewById(R.id.poster_image);
        this.titleText = (android.widget.TextView) root.findViewById(R.id.title_text);
        this.yearText = (android.widget.TextView) root.findViewById(R.id.year_text);
        this.premiumBadge = (android.widget.TextView) root.findViewById(R.id.premium_badge);
        this.badgeView = (android.widget.TextView) root.findViewById(R.id.badge_view);
        this.featuredBadge = (android.widget.TextView) root.findViewById(R.id.featured_badge);
        this.labelText = (android.widget.TextView) root.findViewById(R.id.label_text);
        this.labelView = (android.widget.TextView) root.findViewById(R.id.label_view);
    }

    /** The screen's image options (card style, badges) the card was created with. */
    public app.payment2.ImageLoader imageLoader;

    /**
     * Only stores the reference; it does not redraw or rebind any view, so setting it after the
     * card is shown changes nothing until the holder reads it again.
     */
    public void setImageLoader(app.payment2.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public static ItemMovieBinding bind(View view) {
        return new ItemMovieBinding(view);
    }

    public static ItemMovieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMovieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
