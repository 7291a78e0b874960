package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;

import app.ui.category.GenresAdapter;

/**
 * Shows the pages of a genre in the home tab's genre dialog: the first page sets up a three-column
 * grid with a genre adapter, every page is handed to that adapter.
 */
public final class GenreMoviesObserver implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final RecyclerView moviesGrid;

    public GenreMoviesObserver(HomeFragment2 fragment, RecyclerView moviesGrid) {
        this.fragment = fragment;
        this.moviesGrid = moviesGrid;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        GenresAdapter adapter;
        if (moviesGrid.getAdapter() instanceof GenresAdapter) {
            adapter = (GenresAdapter) moviesGrid.getAdapter();
        } else {
            adapter = new GenresAdapter(fragment.requireActivity());
            moviesGrid.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            moviesGrid.setAdapter(adapter);
        }
        adapter.submitList((PagedList<Media>) value);
    }
}
