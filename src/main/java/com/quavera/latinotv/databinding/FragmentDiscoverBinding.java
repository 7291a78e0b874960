/*
 * Holds the search screen's views: the search bar with its open, close and clear buttons and
 * loading bar, the suggestion list, filters, empty text, result list and genre list. The
 * constructor does all the lookups, so bind accepts any tree that contains these ids.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/** Binding of layout fragment_discover (ui.search.DiscoverFragment). */
public class FragmentDiscoverBinding extends ViewDataBinding {

    public final Button searchIcon;
    public final Button closeSearch;
    public final EditText searchInput;
    public final ProgressBar loadingBar;
    public final Button clearButton;
    /**
     * There are three separate lists here, suggestionsList, searchResults and genresList. The
     * binding sets no adapter or layout manager on any of them.
     */
    public final RecyclerView suggestionsList;
    public final LinearLayout filterLayout;
    public final TextView emptyView;
    public final RecyclerView searchResults;
    public final RecyclerView genresList;

    protected FragmentDiscoverBinding(View root) {
        super(null, root, 0);
        // Each field's type comes through findViewById's generic return. A view of another class
        // at an id throws ClassCastException here, and a missing id leaves the field null.
        searchIcon = root.findViewById(R.id.search_icon);
        closeSearch = root.findViewById(R.id.close_search);
        searchInput = root.findViewById(R.id.search_input);
        loadingBar = root.findViewById(R.id.loading_bar);
        clearButton = root.findViewById(R.id.clear_button);
        suggestionsList = root.findViewById(R.id.suggestions_list);
        filterLayout = root.findViewById(R.id.filter_layout);
        emptyView = root.findViewById(R.id.empty_view);
        searchResults = root.findViewById(R.id.search_results);
        genresList = root.findViewById(R.id.genres_list);
    }

    public static FragmentDiscoverBinding bind(View view) {
        return new FragmentDiscoverBinding(view);
    }

    public static FragmentDiscoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters. With attachToParent true, parent must also be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
