package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.GenresByID;

import app.payment2.PagingDefaults;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ConsumerObserver;
import paging.SortedSeriesSourceFactory;
import repository.AdManager;

/**
 * The genre screens' data (grid, list, spinner and animated variants): the list of genres shown
 * in the genre spinner, and the id of the genre picked there (the titles of that genre page
 * through it, see GenresWithIdSourceFactory and GenresSourceFactory), and the five sort orders
 * of the filter spinner (FilterSelectionListener).
 *
 * <p>The genre list is loaded on the io scheduler and published on the main thread; a failed load
 * publishes nothing, so genresLiveData keeps its last value. Requests are cancelled when the view
 * model is cleared.
 */
public class GenresViewModel extends ViewModel {

    public final AdManager repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Paging setup of the titles of the picked genre. */
    public final PagedList.Config pagingConfig = PagingDefaults.config;

    /** The genres offered in the genre spinner. */
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();

    /** Id of the genre picked in the spinner. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    // The series in the filter spinner's orders: all, latest added, by rating, by year, by views.
    // Each pages only while observed.
    public final LiveData<PagedList<Media>> firstFilterList;
    public final LiveData<PagedList<Media>> secondFilterList;
    public final LiveData<PagedList<Media>> thirdFilterList;
    public final LiveData<PagedList<Media>> fourthFilterList;
    public final LiveData<PagedList<Media>> fifthFilterList;

    public GenresViewModel(AdManager repository) {
        this.repository = repository;
        this.firstFilterList = sorted("all");
        this.secondFilterList = sorted("latestadded");
        this.thirdFilterList = sorted("byrating");
        this.fourthFilterList = sorted("byyear");
        this.fifthFilterList = sorted("byviews");
    }

    private LiveData<PagedList<Media>> sorted(String sort) {
        return new LivePagedListBuilder<>(new SortedSeriesSourceFactory(sort, repository.api, repository.settingsManager), pagingConfig).build();
    }

    /** Loads the genre list into genresLiveData; the api key is read at call time. */
    public void fetchGenres() {
        String code = repository.settingsManager.getSettings().getApiKey();
        ConsumerObserver<GenresByID> observer = new ConsumerObserver<>(genresLiveData::setValue, error -> {
        });
        repository.api.getGenresList(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
