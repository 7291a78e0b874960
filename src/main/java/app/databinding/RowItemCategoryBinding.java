package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavera.latinotv.R;

/**
 * Binding of layout row_item_category under the name the category screens import; the data
 * binding registry hands out this class, which is also databinding.RowItemCategoryBinding, so
 * every network list can cast the inflated binding to the type it uses.
 */
public class RowItemCategoryBinding extends databinding.RowItemCategoryBinding {

    protected RowItemCategoryBinding(View root) {
        super(root);
    }

    public static RowItemCategoryBinding bind(View view) {
        return new RowItemCategoryBinding(view);
    }

    public static RowItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
