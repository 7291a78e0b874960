package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Resume;
import com.quavera.latinotv.data.model.credits.Cast;

import app.payment2.PagingDefaults;
import credits.CreditsResponse;
import downloads.DownloadTrack;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ConsumerObserver;
import repository.AdManager;
import repository.MediaRepository;
import settings.AdConfig2;
import settings.AppSettings;

/**
 * The data of the movie details, cast details and trailer screens: the movie, its related titles,
 * its IMDb credits, the saved resume position, and a cast member with the titles they played in.
 * The screens send most requests themselves and publish the replies into the LiveData here; the
 * movie itself is loaded by getMovieDetails / loadMovie.
 *
 * <p>Every request is kept in compositeDisposable (also named disposables) and cancelled when the
 * view model is cleared.
 */
public class MovieDetailViewModel extends ViewModel {

    public final AdManager repository;
    public final MediaRepository mediaRepository;
    public final AppSettings settingsManager;
    /** The session, whose access token the signed-in requests send. */
    public final AdConfig2 tokenManager;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The same bag as compositeDisposable. */
    public final CompositeDisposable disposables = compositeDisposable;

    /** Paging setup of the cast member's titles. */
    public final PagedList.Config pagingConfig = PagingDefaults.config;

    /** The movie with all its details. */
    public final MutableLiveData<Media> movieDetailMutableLiveData = new MutableLiveData<>();

    /** The same LiveData as movieDetailMutableLiveData (the trailer screen's name). */
    public final MutableLiveData<Media> media = movieDetailMutableLiveData;

    /** Titles related to the movie. */
    public final MutableLiveData<DownloadTrack> mediaResult = new MutableLiveData<>();

    /** The movie's credits from IMDb, when the cast provider is IMDb. */
    public final MutableLiveData<CreditsResponse> imdbResult = new MutableLiveData<>();

    /** The resume position the server keeps for the signed-in user. */
    public final MutableLiveData<Resume> resumeMutableLiveData = new MutableLiveData<>();

    /** The cast member shown on the cast details screen. */
    public final MutableLiveData<Cast> castDetails = new MutableLiveData<>();
    /**
     * A cast member for the cast screen's film list (app.details.DispatchObserver2 kind 4 observes
     * it with each page list): its own LiveData, apart from castDetails, whose value binds the
     * whole screen again and starts a new page list.
     */
    public final MutableLiveData<Cast> castDetail = new MutableLiveData<>();

    /** Id of the cast member whose titles are listed (the list pages through it). */
    public final MutableLiveData<String> castId = new MutableLiveData<>();

    /** The cast member's external ids and credits. */
    public final MutableLiveData<CreditsResponse> castMoviesResponse = new MutableLiveData<>();

    /** The query of the paged cast titles, handed to their data source. */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(AdManager repository, MediaRepository mediaRepository, AppSettings settingsManager, AdConfig2 tokenManager) {
        this.repository = repository;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    /**
     * Loads the movie with this id into movieDetailMutableLiveData (= media), on the io scheduler,
     * published on the main thread. A failed load publishes nothing.
     */
    public void getMovieDetails(String id) {
        ConsumerObserver<Media> observer = new ConsumerObserver<>(movieDetailMutableLiveData::setValue, error -> {
        });
        repository.getMedia(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        compositeDisposable.add(observer);
    }

    /** Same as {@link #getMovieDetails}. */
    public void loadMovie(String id) {
        getMovieDetails(id);
    }

    /** Removes the movie from the local favourites, on the io scheduler. */
    public void removeFavorite(Media movie) {
        compositeDisposable.add(Completable.fromAction(() -> repository.removeFavorite(movie))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
