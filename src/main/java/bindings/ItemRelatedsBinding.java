/*
 * Caches the views of one item_relateds card and carries the adapter's shared display state for
 * that row. All the factories end in bind, which looks each id up once under the root. The adapter
 * then sets the state object, reads it back through getViewModel when drawing, and fills the view
 * fields itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

import app.payment2.ImageLoader;

/**
 * Binding of layout item_relateds: one related title of the details screens
 * (app.episode.dialogs.MediaAdapter). Its one variable is the adapter's shared display state.
 */
public class ItemRelatedsBinding extends ViewDataBinding {

    /** The layout's binding version; MediaAdapter reads it before inflating. */
    public static final int version = 1;

    public final CardView rootLayout;
    public final LinearLayout itemContainer;
    public final ImageView poster;
    public final TextView premiumBadge;
    public final TextView title;
    public final RatingBar rating;
    public final TextView releaseDate;

    /** The adapter's display state (card style), set once per row. */
    protected ImageLoader viewModel;

    protected ItemRelatedsBinding(View root) {
        super(null, root, 0);
        this.rootLayout = (CardView) root.findViewById(R.id.rootLayout);
        this.itemContainer = (LinearLayout) root.findViewById(R.id.item_container);
        this.poster = (ImageView) root.findViewById(R.id.poster);
        this.premiumBadge = (TextView) root.findViewById(R.id.premium_badge);
        this.title = (TextView) root.findViewById(R.id.title);
        this.rating = (RatingBar) root.findViewById(R.id.rating);
        this.releaseDate = (TextView) root.findViewById(R.id.release_date);
    }

    /**
     * Only stores the reference: it neither triggers a rebind nor touches any view, so the row
     * shows the new state only when the adapter next draws it from getViewModel.
     */
    public void setViewModel(ImageLoader viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Null until setViewModel has been called for this row.
     */
    public ImageLoader getViewModel() {
        return viewModel;
    }

    public static ItemRelatedsBinding bind(View view) {
        return new ItemRelatedsBinding(view);
    }

    public static ItemRelatedsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRelatedsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the layout params here; with attachToParent true the
        // root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_relateds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
