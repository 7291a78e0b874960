/*
 * Holds the live TV tab's views, each looked up once by id when the binding is built, with the
 * root itself taken as the refresh container. It adds no observers, so the fragment drives each
 * view's contents and visibility directly. Like the other bindings, inflate always inflates
 * unattached and adds the root to the parent only when asked.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.widget.ItemSpinner;

/**
 * Binding of layout fragment_streaming, the live TV tab (ui.streaming.StreamingFragment): genre
 * spinner, chosen-genre chip, channel grid, progress and empty views, all under a pull-to-refresh
 * container.
 */
public class FragmentStreamingBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeContainer;
    /** The spinner has the id genres in the layout; the fragment also finds it under that id. */
    public final ItemSpinner genresSpinner;
    public final LinearLayout selectedGenreLayout;
    public final TextView selectedGenreText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final LinearLayout genresLayout;
    /** Holds the empty and no-results texts. */
    public final LinearLayout emptyLayout;
    public final LinearLayout noResultsLayout;
    public final TextView noResultsText;

    protected FragmentStreamingBinding(View root) {
        super(null, root, 0);
        // The root is the pull-to-refresh container, so the layout's root element must be a
        // SwipeRefreshLayout or this cast throws ClassCastException.
        this.swipeContainer = (SwipeRefreshLayout) root;
        this.genresSpinner = (ItemSpinner) root.findViewById(R.id.genres);
        this.selectedGenreLayout = (LinearLayout) root.findViewById(R.id.selected_genre_layout);
        this.selectedGenreText = (TextView) root.findViewById(R.id.selected_genre_text);
        this.progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
        this.recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        this.emptyView = (TextView) root.findViewById(R.id.empty_view);
        this.genresLayout = (LinearLayout) root.findViewById(R.id.genres_layout);
        this.emptyLayout = (LinearLayout) root.findViewById(R.id.empty_layout);
        // Lookups do no checks: an id missing from the layout leaves its field null.
        this.noResultsLayout = (LinearLayout) root.findViewById(R.id.no_results_layout);
        this.noResultsText = (TextView) root.findViewById(R.id.no_results_text);
    }

    public static FragmentStreamingBinding bind(View view) {
        return new FragmentStreamingBinding(view);
    }

    public static FragmentStreamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_streaming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
