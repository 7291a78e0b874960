package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.details.DispatchTask;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.model.report.Report;

import repository.AdManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import observers.ConsumerObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import downloads.DownloadTrack;

import settings.AdConfig2;
import settings.AppSettings;

import credits.CreditsResponse;
import repository.MediaRepository;

import serie.SerieDetails;

import app.logging.LogFacade;

import schedulers.IoScheduler;

public class SerieDetailViewModel extends ViewModel {

    public final AdManager repository;
    public final AppSettings session;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<SerieDetails> details = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();

    public final MutableLiveData<DownloadTrack> episodes = new MutableLiveData<>();

    public final MutableLiveData<DownloadTrack> seasons;

    /** The same repository as {@code repository}, as the details screen names it. */
    public final AdManager adManager;
    /** Reports and the series watchlist (saveSerie). */
    public MediaRepository mediaRepository;
    /** The token store: the signed-in user's access token. */
    public AdConfig2 tokenManager;
    /** The related series of the one shown (filled by SerieDetailsObserver). */
    public final MutableLiveData<DownloadTrack> serieData = new MutableLiveData<>();
    /** The external (TMDB) credits of the series, when the data source is IMDB. */
    public final MutableLiveData<CreditsResponse> externalDetails = new MutableLiveData<>();
    /** The comments of the series (loadComments). */
    public final MutableLiveData<DownloadTrack> comments = new MutableLiveData<>();

    public SerieDetailViewModel(AdManager repository, AppSettings session, MediaRepository mediaRepository,
            AdConfig2 tokenManager) {
        this(repository, session);
        this.mediaRepository = mediaRepository;
        this.tokenManager = tokenManager;
    }

    public SerieDetailViewModel(AdManager repository, AppSettings session) {
        new MutableLiveData<>();
        seasons = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.session = session;
        this.adManager = repository;
    }

    /**
     * The token is read from session on every call, so a refreshed token applies to the next
     * request. Screens that show episodes must observe seasons, which this call fills.
     */
    public final void loadEpisodes(int id){
        String accessToken = session.getSettings().accessToken;
        Observable observable = repository.api.getSeriesSeason(String.valueOf(id), accessToken)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<DownloadTrack> observer = new ConsumerObserver<>(seasons::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);

    }

    /**
     * Goes through repository.getSerie rather than the api and sends no token. A failure leaves
     * media unchanged.
     */
    public final void loadMedia(String id) {
        Observable observable = repository.getSerie(id)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());

        ConsumerObserver<Media> observer = new ConsumerObserver<>(media::setValue, throwable -> { });
        observable.subscribe(observer);

        disposables.add(observer);
    }

    /**
     * Nothing is published when this completes or fails. The log line is written before the
     * removal runs, so it appears even if the removal fails.
     */
    public final void removeFromWatchlist(Series season) {
        LogFacade.INSTANCE.info("Serie Removed From Watchlist");
        var observable = new CompletableFromAction(new DispatchTask(3, this, season));
        Disposable observer = observable.subscribeOn(IoScheduler.IO).subscribe();
        disposables.add(observer);
    }

    /** Loads the comments of the series with this id into comments. */
    public final void loadComments(int id) {
        String code = session.getSettings().getApiKey();
        Observable observable = repository.apiService.getSeriesDetailComments(id, code)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerObserver<DownloadTrack> observer = new ConsumerObserver<>(comments::setValue, throwable -> { });
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /** Loads the series again after a review was sent, so its new vote average shows. */
    public final void loadReviews(String id) {
        loadMedia(id);
    }

    /** Loads the series again after a rating was sent (see {@link #loadMedia}). */
    public final void fetchDetails(String id) {
        loadMedia(id);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
