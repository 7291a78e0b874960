package app.ui.category;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

import genres.SortedListingFactory;

/**
 * Handles a pick in the sort spinner of the animated genre screen (animes): positions 0 to 4 (all, latest added, by rating,
 * by year, by views, the order of the fragment's genreNames) list the animes in that order, page
 * by page, in the screen's adapter (the no-results view shows while it is empty). The picked name
 * becomes the filter title. A pick replaces the list of the previous one.
 */
public final class StreamClickListener implements AdapterView.OnItemSelectedListener {

    public final GenresAnimatedFragment fragment;
    private LiveData<PagedList<Media>> titles;

    public StreamClickListener(GenresAnimatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= SortedListingFactory.SORTS.length) {
            return;
        }
        fragment.binding.filterTitle.setText(fragment.genreNames.get(position));
        if (titles != null) {
            titles.removeObservers(fragment.getViewLifecycleOwner());
        }
        SortedListingFactory source = new SortedListingFactory(fragment.viewModel.repository.api, "animes",
                SortedListingFactory.SORTS[position]);
        titles = new LivePagedListBuilder<>(source, fragment.viewModel.pagingConfig).build();
        titles.observe(fragment.getViewLifecycleOwner(), list -> {
            GenresAdapter adapter = fragment.getAdapter();
            if (adapter != null && list != null) {
                adapter.submitList(list);
                fragment.binding.noResultsLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
