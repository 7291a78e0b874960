/*
 * Collects, by id, every view of the cast member screen from an inflated item_cast_detail tree
 * into final fields. These are the header images, a loading indicator beside the scrolling
 * content, text fields for name, gender, details, views and biography, three buttons and two
 * RecyclerViews. Nothing is bound to data here, so the screen fills the fields after construction.
 * Construction goes through bind on an existing tree, or through inflate, which creates the tree
 * first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_cast_detail: the cast member screen (ui.casts.CastDetailsActivity) with
 * cover, photo, name, gender, details, views, biography, link buttons and filmography lists.
 */
public class ItemCastDetailBinding extends ViewDataBinding {

    public final ImageView imageviewCastDetailCover;
    /**
     * loadingView and contentView are separate views, so the loading state and the scrolled
     * content can be shown or hidden independently.
     */
    public final ProgressBar loadingView;
    public final NestedScrollView contentView;
    public final ImageView castImage;
    public final TextView castName;
    public final TextView gender;
    public final TextView castDetails;
    public final TextView views;
    public final Button twitterButton;
    public final Button linkButton;
    public final Button actionButton;
    public final TextView biography;
    public final RecyclerView castsRecycler;
    public final RecyclerView recyclerviewMoreSeries;

    /**
     * Each lookup searches the whole tree under root. An id absent from the layout leaves its
     * field null rather than failing, while a view of another type under that id throws
     * ClassCastException here.
     */
    protected ItemCastDetailBinding(View root) {
        super(null, root, 0);
        this.imageviewCastDetailCover = (ImageView) root.findViewById(R.id.imageview_cast_detail_cover);
        this.loadingView = (ProgressBar) root.findViewById(R.id.loading_view);
        this.contentView = (NestedScrollView) root.findViewById(R.id.content_view);
        this.castImage = (ImageView) root.findViewById(R.id.cast_image);
        this.castName = (TextView) root.findViewById(R.id.cast_name);
        this.gender = (TextView) root.findViewById(R.id.gender);
        this.castDetails = (TextView) root.findViewById(R.id.cast_details);
        this.views = (TextView) root.findViewById(R.id.views);
        this.twitterButton = (Button) root.findViewById(R.id.twitter_button);
        this.linkButton = (Button) root.findViewById(R.id.link_button);
        this.actionButton = (Button) root.findViewById(R.id.action_button);
        this.biography = (TextView) root.findViewById(R.id.biography);
        this.castsRecycler = (RecyclerView) root.findViewById(R.id.casts_recycler);
        this.recyclerviewMoreSeries = (RecyclerView) root.findViewById(R.id.recyclerview_more_series);
    }

    public static ItemCastDetailBinding bind(View view) {
        return new ItemCastDetailBinding(view);
    }

    public static ItemCastDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCastDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cast_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
