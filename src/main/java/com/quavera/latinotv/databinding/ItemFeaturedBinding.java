/*
 * Binds one page of the featured carousel. The constructor finds its frame, image, title, button
 * and watchlist row under root, then fills two more fields by pointing them at the watchlist
 * views. Each binding holds only the views of the tree it was built from.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/** Binding of layout item_featured: a page of the home screen's featured carousel (app.episode.dialogs.FeaturedAdapter, ProfileAdapter). */
public class ItemFeaturedBinding extends ViewDataBinding {

    public final FrameLayout featuredLayout;
    public final ImageView featuredImage;
    public final TextView featuredTitle;
    public final Button button;
    public final LinearLayout watchlistLayout;
    public final ImageView watchlistIcon;
    public final TextView watchlistText;
    /** The watchlist icon, under the name the anime watchlist toggle uses (ViewClickHandler). */
    public final ImageView favoriteIcon;
    /** The watchlist label, under the name the anime watchlist toggle uses. */
    public final TextView favoriteLabel;

    protected ItemFeaturedBinding(View root) {
        super(null, root, 0);
        // Each lookup casts explicitly. A layout view of another class at an id throws
        // ClassCastException here, while a missing id leaves the field null.
        this.featuredLayout = (FrameLayout) root.findViewById(R.id.featured_layout);
        this.featuredImage = (ImageView) root.findViewById(R.id.featured_image);
        this.featuredTitle = (TextView) root.findViewById(R.id.featured_title);
        this.button = (Button) root.findViewById(R.id.button);
        this.watchlistLayout = (LinearLayout) root.findViewById(R.id.watchlist_layout);
        this.watchlistIcon = (ImageView) root.findViewById(R.id.watchlist_icon);
        this.watchlistText = (TextView) root.findViewById(R.id.watchlist_text);
        // There is no further lookup here: both aliases hold the same objects as watchlistIcon and
        // watchlistText. A change through either name, such as a new drawable or text, shows on
        // the one view, and a null from a missing id carries over to the alias.
        this.favoriteIcon = this.watchlistIcon;
        this.favoriteLabel = this.watchlistText;
    }

    public static ItemFeaturedBinding bind(View view) {
        return new ItemFeaturedBinding(view);
    }

    public static ItemFeaturedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeaturedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
