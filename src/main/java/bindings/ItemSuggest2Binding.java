/*
 * Caches the eleven views of one search result row so an adapter can fill the images, texts and
 * rating without repeated lookups. Every factory ends in bind, which performs each lookup once
 * under the given root. Nothing is observed or refreshed by the binding itself, so the adapter
 * sets every value directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_suggest2, one search result row (backdrop, poster, title, type, rating, date and overview): one field per view with an id.
 */
public class ItemSuggest2Binding extends ViewDataBinding {

    /** The data-binding compiler's default for bindings without variables (read by the adapters). */
    public static final int DEFAULT_INT = 0;

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView backdropImage;
    public final android.widget.ImageView posterImage;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView mediaType;
    public final android.widget.LinearLayout ratingContainer;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView ratingValue;
    public final android.widget.TextView releaseDate;
    public final android.widget.TextView overview;

    protected ItemSuggest2Binding(View root) {
        // A null binding component and zero local field observers: there is nothing here for data
        // binding to track.
        super(null, root, 0);
        // Even rootLayout is looked up by id rather than taken from root, so the given view must
        // carry that id itself or in its subtree, or the field is null.
        this.rootLayout = (android.widget.LinearLayout) root.findViewById(R.id.root_layout);
        this.backdropImage = (android.widget.ImageView) root.findViewById(R.id.backdrop_image);
        this.posterImage = (android.widget.ImageView) root.findViewById(R.id.poster_image);
        this.title = (android.widget.TextView) root.findViewById(R.id.title);
        this.subtitle = (android.widget.TextView) root.findViewById(R.id.subtitle);
        this.mediaType = (android.widget.TextView) root.findViewById(R.id.media_type);
        this.ratingContainer = (android.widget.LinearLayout) root.findViewById(R.id.rating_container);
        this.ratingBar = (android.widget.RatingBar) root.findViewById(R.id.rating_bar);
        this.ratingValue = (android.widget.TextView) root.findViewById(R.id.rating_value);
        this.releaseDate = (android.widget.TextView) root.findViewById(R.id.release_date);
        this.overview = (android.widget.TextView) root.findViewById(R.id.overview);
    }

    public static ItemSuggest2Binding bind(View view) {
        return new ItemSuggest2Binding(view);
    }

    public static ItemSuggest2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSuggest2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, if any, only supplies layout params during inflation; the later addView needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_suggest2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
