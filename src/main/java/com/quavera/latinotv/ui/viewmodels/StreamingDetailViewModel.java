/*
 * Backs a streaming details screen. loadMedia fetches one stream with the stored access token and
 * posts it to media, while report mirrors the repository's local store as LiveData. The network
 * request runs on IoScheduler.IO and delivers on the main thread; its observer goes into
 * disposables, which onCleared disposes. The local-store stream is built once in the constructor
 * and is driven by the report LiveData itself, not by disposables.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.report.Report;

import repository.AdManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerObserver;

import downloads.DownloadTrack;

import settings.AppSettings;

import mainthread.MainScheduler;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import schedulers.IoScheduler;

public class StreamingDetailViewModel extends ViewModel {

    public final AdManager repository;
    public final AppSettings session;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final LiveData report;

    public final MutableLiveData<Media> media = new MutableLiveData<>();

    public final MutableLiveData<Report> state = new MutableLiveData<>();

    public final MutableLiveData<DownloadTrack> details = new MutableLiveData<>();

    /** The related streams of the one shown (filled by SwitchingObserver). */
    public final MutableLiveData<DownloadTrack> mediaResult = new MutableLiveData<>();
    /** The same objects as session and disposables, as the details screens name them. */
    public final AppSettings settingsManager;
    /**
     * An alias of disposables, so observers added under either name are disposed together in
     * onCleared.
     */
    public final CompositeDisposable compositeDisposable = disposables;
    public StreamingDetailViewModel(AdManager repository, AppSettings session) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.session = session;
        this.settingsManager = session;
        // fromPublisher subscribes while report has an active observer and cancels when it has
        // none. LATEST keeps only the newest item if the main thread falls behind, because the
        // source is converted from an Observable, which has no backpressure.
        report = LiveDataReactiveStreams.fromPublisher(((Flowable) repository.localStore.observe().toFlowable(BackpressureStrategy.LATEST))
                .subscribeOn(IoScheduler.COMPUTATION)
                .observeOn(MainScheduler.mainThread()));
    }

    public final void loadMedia(String id) {
        // The access token is read from the session on each call, so a token changed after sign-in
        // is used by the next load.
        String accessToken = session.getSettings().accessToken;
        Observable observable = repository.api.getStream(id, accessToken)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<Media> observer = new ConsumerObserver<>(media::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }

    /** Loads the stream a title's source key names into media (see {@link #loadMedia}). */
    public final void loadByKey(String key) {
        loadMedia(key);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
