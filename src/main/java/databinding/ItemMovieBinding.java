package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_movie (one poster card of the home rows) under the package that
 * MovieListAdapter and StreamListAdapter import: the same views as app.databinding.ItemMovieBinding.
 */
public class ItemMovieBinding extends app.databinding.ItemMovieBinding {

    protected ItemMovieBinding(View root) {
        super(root);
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
