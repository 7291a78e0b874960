/*
 * Loads the category list with the stored access token and posts it to genres, and holds a paging
 * configuration for paged lists. loadGenres runs the request on IoScheduler.IO, delivers on the
 * main thread and keeps its observer in disposables until onCleared.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import com.quavera.latinotv.data.model.genres.GenresByID;

import repository.AdManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerObserver;

import schedulers.IoScheduler;

public class StreamingGenresViewModel extends ViewModel {

    public final AdManager repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final androidx.paging.PagedList.Config pagingConfig;
    public StreamingGenresViewModel(AdManager repository) {
        // Pages of 12 with a prefetch distance of 12 mean the next page is requested once the user
        // is within 12 items of the end; for example, with 24 items loaded, reaching position 12
        // triggers a load. The initial load hint of 12 makes the first load one page rather than
        // the builder's default of three. With placeholders off, the list size counts only loaded
        // items.
        androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
        this.repository = repository;
    }


    public final void loadGenres() {
        String accessToken = this.repository.settings.getSettings().accessToken;
        Observable observable = repository.api
                .getCategories(accessToken)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<GenresByID> observer = new ConsumerObserver<>(genres::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
