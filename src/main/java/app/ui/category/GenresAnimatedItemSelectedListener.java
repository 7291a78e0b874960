package app.ui.category;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import genres.SortedListingFactory;

/**
 * Handles a pick in the sort spinner of the genre list screen (series, as its genre spinner):
 * positions 0 to 4 (all, latest added, by rating, by year, by views, the order of the fragment's
 * genreNames) list the series in that order, page by page, in the list's adapter (the no-results
 * view shows while it is empty). The picked name becomes the filter title. A pick replaces the
 * list of the previous one.
 */
public final class GenresAnimatedItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GenresListFragment host;
    /** The same fragment as host. */
    public final GenresListFragment fragment;
    private LiveData<PagedList> titles;

    public GenresAnimatedItemSelectedListener(GenresListFragment host) {
        this.host = host;
        this.fragment = host;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= GenresItemSelectedListener.SORTS.length) {
            return;
        }
        host.binding.filterTitle.setText(host.genreNames.get(position));
        if (titles != null) {
            titles.removeObservers(host.getViewLifecycleOwner());
        }
        titles = (LiveData<PagedList>) (LiveData) new LivePagedListBuilder<>(new SortedListingFactory(host.viewModel.repository.api,
                "series", GenresItemSelectedListener.SORTS[position]), host.viewModel.pagingConfig).build();
        titles.observe(host.getViewLifecycleOwner(), list -> {
            PagedListAdapter adapter = host.getAdapter();
            if (adapter != null && list != null) {
                adapter.submitList(list);
                host.binding.noResultsLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
