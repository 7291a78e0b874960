package app.ui.category;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.lifecycle.Observer;

import app.observers.DetailsObserver;
import app.observers.ProfileStateObserver;
import app.observers.SerieDetailsObserver;
import app.observers.SwitchingObserver;
import app.observers.ViewStateObserver;

import app.viewmodel.sources.GenresSourceFactory;

/**
 * Handles a pick in the sort spinner of the genre grid: positions 0 to 4 (all, latest added, by
 * rating, by year, by views, the order of the fragment's genreNames) list the titles in that
 * order, page by page, in the grid's adapter (through the grid's GenreResultsReceiver). The picked
 * name becomes the filter title. A pick replaces the list of the previous one.
 */
public final class GenresItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /** The sort kinds, by spinner position, handed to the genres data source. */
    static final String[] SORTS = {"all", "latestadded", "byrating", "byyear", "byviews"};

    public final GenresGridFragment host;
    /** The same fragment as host. */
    public final GenresGridFragment owner;
    private LiveData<PagedList> titles;

    public GenresItemSelectedListener(GenresGridFragment host) {
        this.host = host;
        this.owner = host;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= SORTS.length) {
            return;
        }
        host.binding.filterTitle.setText(host.genreNames.get(position));
        if (titles != null) {
            titles.removeObservers(host.getViewLifecycleOwner());
        }
        titles = (LiveData<PagedList>) new GenresSourceFactory(host.viewModel).invoke(SORTS[position]);
        // One observer per order, each handing the list to the grid's receiver (host.tagReceiver /
        // owner.tagHandler), which also shows the no-results view for an empty list.
        Observer observer;
        switch (position) {
            case 0:
                observer = new DetailsObserver(this, 3);
                break;
            case 1:
                observer = new SwitchingObserver(this, 6);
                break;
            case 2:
                observer = new SerieDetailsObserver(this, 5);
                break;
            case 3:
                observer = new ViewStateObserver(this, 4);
                break;
            default:
                observer = new ProfileStateObserver(this, 6);
                break;
        }
        titles.observe(host.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
