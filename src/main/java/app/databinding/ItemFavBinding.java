package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_fav under the name the movie and anime library lists import; the data
 * binding registry hands out this class, which is also the series list's bindings.ItemFavBinding,
 * so every list can cast the inflated binding to the type it uses.
 */
public class ItemFavBinding extends bindings.ItemFavBinding {

    protected ItemFavBinding(View root) {
        super(root);
    }

    public static ItemFavBinding bind(View view) {
        return new ItemFavBinding(view);
    }

    public static ItemFavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
