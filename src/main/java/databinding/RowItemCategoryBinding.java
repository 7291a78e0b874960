/*
 * Gives typed access to the views of one row_item_category tile. inflate() builds the view tree
 * from the layout and adds it to a parent when asked. bind() then passes the root to the
 * constructor, which looks up each child once and keeps it in a final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout row_item_category: one network tile (its logo) of the network lists
 * (ui.click.NetworkCategoryAdapter clicks container, app.ui.category.CategoryAdapter itemLayout).
 */
public class RowItemCategoryBinding extends ViewDataBinding {

    /** The binding's default int value (what an unset int variable reads). */
    public static final int DEFAULT_INT = 0;

    public final FrameLayout container;
    public final LinearLayout itemLayout;
    public final ImageView image;

    protected RowItemCategoryBinding(View root) {
        super(null, root, 0);
        // The root itself is the container, so the layout's top view must be a FrameLayout or this
        // cast throws.
        this.container = (FrameLayout) root;
        this.itemLayout = (LinearLayout) root.findViewById(R.id.item_layout);
        this.image = (ImageView) root.findViewById(R.id.image);
    }

    public static RowItemCategoryBinding bind(View view) {
        return new RowItemCategoryBinding(view);
    }

    public static RowItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and the root is added by hand below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.row_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
