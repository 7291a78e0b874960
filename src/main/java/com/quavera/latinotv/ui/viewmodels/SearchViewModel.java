/*
 * Runs search and suggestion requests for a search screen and publishes the answers as LiveData.
 * loadSearchResults reads both the query and the api key from the stored settings at call time, so
 * the settings must hold the term before it is called. fetchGenres needs only the api key. Both
 * requests run on IoScheduler.IO, deliver on the main thread and register their observer in
 * disposables.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.AdManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerObserver;

import downloads.DownloadTrack;

import app.logging.LogFacade;

import schedulers.IoScheduler;

public class SearchViewModel extends ViewModel {

    public final AdManager repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<DownloadTrack> results = new MutableLiveData<>();

    /**
     * What the discover screen lists while nothing is searched (the server's suggested titles);
     * filled by fetchGenres.
     */
    public final MutableLiveData<DownloadTrack> genresData = new MutableLiveData<>();

    public SearchViewModel(AdManager repository) {
        this.repository = repository;
    }

    public final void loadSearchResults() {
        // The term comes from the settings, not from a parameter, so calling this twice with no
        // settings change repeats the same search.
        var term = repository.settings.getSettings().getSearchQuery();
        Observable observable = repository.api.searchById(term, repository.settings.getSettings().getApiKey()).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread());

        // Only a success reaches results; the empty error handler leaves the last results in
        // place.
        ConsumerObserver<DownloadTrack> observer = new ConsumerObserver<>(results::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }

    /**
     * Loads the suggested titles into genresData, with the api key of the stored settings. A
     * failure leaves genresData as it was.
     */
    public final void fetchGenres() {
        Observable observable = repository.api.getSuggestedContent(repository.settings.getSettings().getApiKey()).subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread());
        ConsumerObserver<DownloadTrack> observer = new ConsumerObserver<>(genresData::setValue, throwable -> { });
        observable.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear(), unlike dispose(), cancels the pending requests but leaves the bag usable for
        // later adds.
        disposables.clear();
        LogFacade.INSTANCE.info("SearchViewModel Cleared");
    }

}
