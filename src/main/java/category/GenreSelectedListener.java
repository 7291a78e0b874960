package category;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.model.genres.Genre;
import com.quavera.latinotv.ui.viewmodels.GenresViewModel;

import app.databinding.GenresBinding;
import app.ui.category.GenresAnimatedFragment;
import app.ui.category.GenresGridFragment;
import app.ui.category.GenresListFragment;
import app.viewmodel.sources.GenresWithIdSourceFactory;

/**
 * Handles a pick in the genre spinner of the genre grid (movies), of the animated genre screen
 * (animes) and of the genre list (series): shows the genre's name, stores its id in the view model and lists that genre's titles
 * in the screen's adapter, page by page. A pick replaces the list of the previous one.
 */
public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {

    /** The screen whose spinner this listens to. */
    public final Fragment fragment;
    private final GenresViewModel viewModel;
    private final GenresBinding binding;
    /** The media type whose titles are listed. */
    private final String type;
    private LiveData<PagedList> titles;

    public GenreSelectedListener(GenresGridFragment fragment) {
        this(fragment, fragment.viewModel, fragment.binding, "movie");
    }

    public GenreSelectedListener(GenresAnimatedFragment fragment) {
        this(fragment, fragment.viewModel, fragment.binding, "anime");
    }

    public GenreSelectedListener(GenresListFragment fragment) {
        this(fragment, fragment.viewModel, fragment.binding, "serie");
    }

    private GenreSelectedListener(Fragment fragment, GenresViewModel viewModel, GenresBinding binding, String type) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.binding = binding;
        this.type = type;
    }

    /**
     * Hands a page list to the screen's adapter, and shows the no-results view while it is empty;
     * a screen without an adapter shows nothing.
     */
    public void submitList(PagedList list) {
        Object adapter;
        if (fragment instanceof GenresGridFragment) {
            adapter = ((GenresGridFragment) fragment).getAdapter();
        } else if (fragment instanceof GenresListFragment) {
            adapter = ((GenresListFragment) fragment).getAdapter();
        } else {
            adapter = ((GenresAnimatedFragment) fragment).getAdapter();
        }
        if (adapter != null && list != null) {
            ((androidx.paging.PagedListAdapter) adapter).submitList(list);
            binding.noResultsLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        binding.genreTitle.setText(genre.getName());
        String genreId = String.valueOf(genre.getId());
        viewModel.genreId.setValue(genreId);
        if (titles != null) {
            titles.removeObservers(fragment.getViewLifecycleOwner());
        }
        titles = (LiveData<PagedList>) new GenresWithIdSourceFactory(viewModel, type).invoke(genreId);
        titles.observe(fragment.getViewLifecycleOwner(), this::submitList);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
