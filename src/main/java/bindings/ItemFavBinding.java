/*
 * Holds direct references to the views of one inflated item_fav card, so the library list adapters
 * can fill it without repeated lookups. Each factory funnels into bind, whose constructor looks
 * every id up once under the given root. A field whose id the inflated layout lacks stays null, so
 * each list reads only its own set of four fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_fav, one card of the library lists: one field per view with an id. The
 * series list fills itemLayout/posterImage/titleText/removeButton, the movie and anime lists
 * card/poster/title/favoriteButton (app.databinding.ItemFavBinding, the same binding).
 */
public class ItemFavBinding extends ViewDataBinding {

    /**
     * Two sets of fields share this one class; a field from the set the layout does not provide is
     * null, so use only the set the layout actually has.
     */
    public final androidx.cardview.widget.CardView card;
    public final android.widget.LinearLayout itemLayout;
    public final com.quavera.latinotv.util.GridItemImageView poster;
    public final android.widget.ImageView posterImage;
    public final android.widget.ImageView favoriteButton;
    public final android.widget.ImageView removeButton;
    public final android.widget.TextView title;
    public final android.widget.TextView titleText;

    protected ItemFavBinding(View root) {
        super(null, root, 0);
        this.card = (androidx.cardview.widget.CardView) root.findViewById(R.id.card);
        this.itemLayout = (android.widget.LinearLayout) root.findViewById(R.id.item_layout);
        this.poster = (com.quavera.latinotv.util.GridItemImageView) root.findViewById(R.id.poster);
        this.posterImage = (android.widget.ImageView) root.findViewById(R.id.poster_image);
        this.favoriteButton = (android.widget.ImageView) root.findViewById(R.id.favorite_button);
        this.removeButton = (android.widget.ImageView) root.findViewById(R.id.remove_button);
        this.title = (android.widget.TextView) root.findViewById(R.id.title);
        this.titleText = (android.widget.TextView) root.findViewById(R.id.title_text);
    }

    public static ItemFavBinding bind(View view) {
        return new ItemFavBinding(view);
    }

    public static ItemFavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply the layout params;
        // attaching happens afterwards by hand, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_fav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
