package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Notification;
import com.quavera.latinotv.data.local.entity.Series;

import java.util.List;

import app.viewmodel.sources.MovieFavoriteAction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.AdManager;
import settings.ApiConfig;

/**
 * The local lists of the library and home screens, straight from the database: favourite movies,
 * series and animes, and the watch history (of the account or of the picked profile). Room
 * refreshes each LiveData when its table changes.
 *
 * <p>The clear calls run on the io scheduler.
 */
public class MoviesListViewModel extends ViewModel {

    public final AdManager repository;
    /** The signed-in account and the picked profile, whose ids own the history rows. */
    public final ApiConfig authManager;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Favourite movies. */
    public final LiveData<List<Media>> moviesList;
    /** Favourite series. */
    public final LiveData<List<Series>> seriesList;
    /** Favourite animes. */
    public final LiveData<List<Animes>> animesList;
    /** The stored notifications, which the home tab's notification badge counts. */
    public final LiveData<List<Notification>> moviesLiveData;

    public MoviesListViewModel(AdManager repository, ApiConfig authManager) {
        this.repository = repository;
        this.authManager = authManager;
        this.moviesList = repository.favoritesDao.getFavorites();
        this.seriesList = repository.favoritesDao.getSeries();
        this.animesList = repository.favoritesDao.getAnimes();
        this.moviesLiveData = repository.notificationsDao.getAll();
    }

    /**
     * The history of the signed-in account, read for the account id saved now; without a
     * signed-in account, the whole local history.
     */
    public LiveData<List<History>> getListLiveData() {
        Integer userId = authManager.getUser().getId();
        return userId != null ? repository.favorites.getHistoryForAccount(userId) : repository.favorites.getAll();
    }

    /** The history of the profile picked now; with no profile picked, that of the account. */
    public LiveData<List<History>> getProfileListLiveData() {
        Integer profileId = authManager.getProfile().getId();
        return profileId != null ? repository.favorites.getHistoryForProfile(profileId) : getListLiveData();
    }

    /**
     * Removes the watch history: that of the picked profile when profiles are enabled in the
     * settings, else that of the account (see MovieFavoriteAction).
     */
    public void clearHistory() {
        boolean profiles = repository.settings.getSettings().getProfilesEnabled() == 1;
        disposables.add(Completable.fromAction(new MovieFavoriteAction(this, profiles))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /**
     * Deletes everything this device saved for the user: favourites (movies, series, animes,
     * channels), the watch history and the resume positions. Not kept in disposables, so the
     * deletion finishes even when the screen that asked for it closes right away.
     */
    public void clearAll() {
        Completable.fromAction(() -> {
            repository.favoritesDao.deleteAll();
            repository.favorites.deleteAll();
            repository.resumeDao.deleteAll();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Cancels the requests still running for this view model (before a restart). */
    public void reset() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
