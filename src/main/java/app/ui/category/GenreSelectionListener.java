/*
 * Handles genre picks: it swaps the placeholder for the results area, shows the genre name, stores
 * the genre id in the view model as text and observes a paged result stream derived from that id,
 * with NoResultsObserver reporting empty results.
 */
package app.ui.category;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.quavera.latinotv.data.model.genres.Genre;

import app.viewmodel.sources.GenresWithIdSourceFactory;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresSpinnerFragment parent;
    /**
     * The LiveData last observed, or null before the first pick.
     */
    private LiveData<?> results;

    public GenreSelectionListener(GenresSpinnerFragment parent){
        this.parent = parent;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresSpinnerFragment genresSpinnerFragment = this.parent;
        genresSpinnerFragment.binding.placeholderLayout.setVisibility(View.GONE);
        genresSpinnerFragment.binding.resultsLayout.setVisibility(View.VISIBLE);

        // The spinner's items must be Genre objects or the cast throws ClassCastException.
        Genre selectedGenre = (Genre) parent.getItemAtPosition(position);
        String genreName;
        int genreId = selectedGenre.getId();
        genreName = selectedGenre.getName();
        genresSpinnerFragment.binding.genreTitle.setText(genreName);
        // To change the genre and make a new search, simply update the value of the genreId.
        genresSpinnerFragment.viewModel.genreId.setValue(String.valueOf(genreId));

        // Each selection replaces the previous NoResultsObserver, tied to the fragment's view lifecycle
        // and carrying this genre's name for the empty message.
        observeLatest(Transformations.switchMap(genresSpinnerFragment.viewModel.genreId,
                        new GenresWithIdSourceFactory(
                                genresSpinnerFragment.viewModel, "serie")
                ),
                        new NoResultsObserver(this, genreName)
                        );
    }

    private <T> void observeLatest(LiveData<T> data, Observer<? super T> observer) {
        // removeObservers drops every observer this view lifecycle owner registered on the
        // previous stream, not only the previous NoResultsObserver.
        if (results != null) {
            results.removeObservers(parent.getViewLifecycleOwner());
        }
        // Example: picking genre 28 sets genreId to "28", and the switchMap stream built for that
        // pick becomes the only one this listener keeps observed.
        results = data;
        data.observe(parent.getViewLifecycleOwner(), observer);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
