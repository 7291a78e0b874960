/*
 * Collects the genre browser's views into public final fields by id lookups under one root, with
 * no data expressions or observed fields. inflate loads layout_genres and then, like bind on an
 * existing root, runs the constructor, so every field is set before the binding is returned. The
 * fields only give typed access; which of the spinners, buttons and empty-state views is shown at
 * a time is left to the code holding the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout layout_genres, the genre browser of the category tabs: one field per view with an id.
 */
public class GenresBinding extends ViewDataBinding {

    public final android.widget.LinearLayout rlDate;
    public final com.quavera.latinotv.ui.widget.ItemSpinner spCategories;
    public final android.widget.TextView filterTitle;
    public final android.widget.ImageView ivClose;
    /**
     * genreSpinner and genresSpinner come from two separate ids, genre_spinner and genres_spinner,
     * so they are two widgets and swapping the fields would drive the wrong one.
     */
    public final com.quavera.latinotv.ui.widget.ItemSpinner genreSpinner;
    public final com.quavera.latinotv.ui.widget.ItemSpinner genresSpinner;
    public final com.quavera.latinotv.ui.widget.ItemSpinner filterSpinner;
    public final android.widget.Button genreSpinnerButton;
    public final android.widget.Button filterButton;
    public final android.widget.Button actionButton;
    public final android.widget.Button button;
    public final android.widget.TextView genreTitle;
    public final android.widget.LinearLayout resultsLayout;
    public final androidx.recyclerview.widget.RecyclerView rvGrid;
    public final android.widget.LinearLayout placeholderLayout;
    public final android.widget.TextView emptyView;
    public final android.widget.TextView noResults;
    public final android.widget.LinearLayout noResultsLayout;
    public final android.widget.TextView noResultsText;
    public final android.widget.ProgressBar pb;

    protected GenresBinding(View root) {
        // Passes no binding component and zero local fields, so the base class tracks no
        // observables for this layout.
        super(null, root, 0);
        // Each cast is checked when bind runs: a view of another type under that id throws
        // ClassCastException at once, and an absent id leaves the field null.
        this.rlDate = (android.widget.LinearLayout) root.findViewById(R.id.rl_date);
        this.spCategories = (com.quavera.latinotv.ui.widget.ItemSpinner) root.findViewById(R.id.sp_categories);
        this.filterTitle = (android.widget.TextView) root.findViewById(R.id.filter_title);
        this.ivClose = (android.widget.ImageView) root.findViewById(R.id.iv_close);
        this.genreSpinner = (com.quavera.latinotv.ui.widget.ItemSpinner) root.findViewById(R.id.genre_spinner);
        this.genresSpinner = (com.quavera.latinotv.ui.widget.ItemSpinner) root.findViewById(R.id.genres_spinner);
        this.filterSpinner = (com.quavera.latinotv.ui.widget.ItemSpinner) root.findViewById(R.id.filter_spinner);
        this.genreSpinnerButton = (android.widget.Button) root.findViewById(R.id.genre_spinner_button);
        this.filterButton = (android.widget.Button) root.findViewById(R.id.filter_button);
        this.actionButton = (android.widget.Button) root.findViewById(R.id.action_button);
        // The id is the generic R.id.button, so it must stay unique within this layout or the
        // lookup returns the first match it meets.
        this.button = (android.widget.Button) root.findViewById(R.id.button);
        this.genreTitle = (android.widget.TextView) root.findViewById(R.id.genre_title);
        this.resultsLayout = (android.widget.LinearLayout) root.findViewById(R.id.results_layout);
        this.rvGrid = (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rv_grid);
        this.placeholderLayout = (android.widget.LinearLayout) root.findViewById(R.id.placeholder_layout);
        this.emptyView = (android.widget.TextView) root.findViewById(R.id.empty_view);
        this.noResults = (android.widget.TextView) root.findViewById(R.id.no_results);
        this.noResultsLayout = (android.widget.LinearLayout) root.findViewById(R.id.no_results_layout);
        this.noResultsText = (android.widget.TextView) root.findViewById(R.id.no_results_text);
        this.pb = (android.widget.ProgressBar) root.findViewById(R.id.pb);
    }

    public static GenresBinding bind(View view) {
        return new GenresBinding(view);
    }

    public static GenresBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params; when attachToParent is
        // true the root is added by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_genres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
