/*
 * Finds the favourites grid's list and its empty-state text in the inflated layout, and exposes
 * the single list under three field names. Only two lookups run, because listView and list are
 * copies of the recyclerView reference, so code written against any of the names drives the same
 * widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout fragment_favourite_movies, the library's favourites grid: one field per view with an id.
 */
public class FragmentFavouriteMoviesBinding extends ViewDataBinding {

    public final com.quavera.latinotv.ui.widget.EmptyRecyclerView recyclerView;
    public final android.widget.TextView emptyView;
    /** The list again, under the names the series and anime tabs' observers use. */
    public final com.quavera.latinotv.ui.widget.EmptyRecyclerView listView;
    public final com.quavera.latinotv.ui.widget.EmptyRecyclerView list;

    protected FragmentFavouriteMoviesBinding(View root) {
        super(null, root, 0);
        this.recyclerView = (com.quavera.latinotv.ui.widget.EmptyRecyclerView) root.findViewById(R.id.recycler_view);
        this.emptyView = (android.widget.TextView) root.findViewById(R.id.empty_view);
        // These copies must come after the recyclerView lookup. All three names then point at one
        // instance, so an adapter or layout manager set through one name replaces whatever was set
        // through another.
        this.listView = this.recyclerView;
        this.list = this.recyclerView;
    }

    public static FragmentFavouriteMoviesBinding bind(View view) {
        return new FragmentFavouriteMoviesBinding(view);
    }

    public static FragmentFavouriteMoviesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFavouriteMoviesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favourite_movies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
