package app.ui.category;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.AbstractCollection;
import java.util.Objects;

/**
 * Submits each paged result to the genre adapter and toggles the empty state, naming the query in
 * its message.
 */
public final class NoResultsObserver implements Observer {
    public final GenreSelectionListener outer;
    public final String query;

    public NoResultsObserver(GenreSelectionListener outer, String query) {
        this.outer = outer;
        this.query = query;
    }

    @Override
    public final void onChanged(Object t) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) t;
        GenreSelectionListener outer = this.outer;
        if (pagedList != null) {
            GenresSpinnerFragment genresSpinnerFragment = outer.parent;
            genresSpinnerFragment.adapter.submitList(pagedList);
            // Uses the submitted list, since the adapter's current list may still be the previous one while diffing.
            // requireNonNull throws if it is null.
            AbstractCollection currentList = pagedList;
            Objects.requireNonNull(currentList);
            // Show the empty state when the submitted list has no items.
            if (currentList.isEmpty()) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                genresSpinnerFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                genresSpinnerFragment.binding.noResultsText.setText("No Results found for " + query);
            } else {
                genresSpinnerFragment.binding.noResultsLayout.setVisibility(View.GONE);
            }
        } else {
            // A null result leaves the list and the empty state as they were.
            outer.getClass();
        }
    }
}
