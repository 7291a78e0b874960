/*
 * Loads one media item's details off the main thread and publishes them through the media LiveData
 * for a player screen to observe. loadMedia subscribes on IoScheduler.IO and switches back to the
 * Android main thread before media.setValue runs. It then adds its observer to the shared
 * disposables bag. onCleared disposes that bag, so a request still in flight when the view model
 * is cleared stops delivering. The code here never writes the genres, streams or subtitles
 * LiveData.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.genres.GenresByID;

import repository.AdManager;
import repository.Analytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerObserver;

import episodes.EpisodeFile;

import links.MediaLink;

import schedulers.IoScheduler;

public class PlayerViewModel extends ViewModel {

    public final AdManager repository;
    public final Analytics config;

    /**
     * Every request observer is added here so onCleared can cancel them all at once; after
     * dispose, anything added later is disposed immediately.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Same bag as {@link #disposables} (the name the bottom-sheet server click uses). */
    public final CompositeDisposable compositeDisposable = disposables;


    public final MutableLiveData<Media> media = new MutableLiveData<>();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    public final MutableLiveData<MediaLink> streams = new MutableLiveData<>();

    public final MutableLiveData<EpisodeFile> subtitles = new MutableLiveData<>();
    public PlayerViewModel(AdManager repository, Analytics config) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.config = config;
    }

    public final void loadMedia(String type,String id) {
        Observable observable = repository.api.getMediaDetail(type,id)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        // setValue must run on the main thread, which the observeOn above ensures. The error
        // handler is empty, so a failed request posts nothing to media.
        ConsumerObserver<Media> observer = new ConsumerObserver<>(media::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }
    /** The repository movie details are read from (the same main repository). */
    public final AdManager getMoviesRepository() {
        return repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
