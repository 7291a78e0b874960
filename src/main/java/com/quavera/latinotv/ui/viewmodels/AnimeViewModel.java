package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.report.Report;

import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ConsumerObserver;
import repository.AdManager;
import result.ResultResponse;
import settings.AppSettings;

/**
 * The anime details screen's data: the anime itself, its comments, related animes, whether it is
 * in the signed-in user's online favourites, the season picked in the spinner (the episode list
 * pages through it, see AnimeSourceFactory) and the reply to a report.
 *
 * <p>Each load runs on the io scheduler and publishes its reply on the main thread. A failed load
 * publishes nothing, so the LiveData keeps its last value. Every request is kept in
 * compositeDisposable (also named disposables) and cancelled when the view model is cleared.
 */
public class AnimeViewModel extends ViewModel {

    public final AdManager repository;
    public final AppSettings settingsManager;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The same bag as compositeDisposable (the report sender adds to it under this name). */
    public final CompositeDisposable disposables = compositeDisposable;

    /** Paging setup of the episode list of the picked season. */
    public final PagedList.Config pagingConfig = ViewUtils.pagingConfig;

    /** Id of the season picked in the spinner. */
    public final MutableLiveData<String> selectedSeasonId = new MutableLiveData<>();

    /** The anime with all its details (seasons, genres, rating...). */
    public final MutableLiveData<Media> media = new MutableLiveData<>();

    /** Comments of the anime, under getComments(). */
    public final MutableLiveData<DownloadTrack> commentsLiveData = new MutableLiveData<>();

    /** Related animes, under getItems(). */
    public final MutableLiveData<DownloadTrack> relatedLiveData = new MutableLiveData<>();

    /** Online favourite state of the anime: status 1 means it is in the user's favourites. */
    public final MutableLiveData<ResultResponse> favoriteStatus = new MutableLiveData<>();

    /** The report the server stored (set by the report dialog's sender). */
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();

    public AnimeViewModel(AdManager repository, AppSettings settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    /** The server's code, read anew on each request so a newer settings reply applies. */
    private String code() {
        return settingsManager.getSettings().getApiKey();
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        ConsumerObserver<T> observer = new ConsumerObserver<>(target::setValue, error -> {
        });
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    /** Loads the anime with this id into media. */
    public void loadAnime(String id) {
        load(repository.apiService.getAnimeDetail(id, code()), media);
    }

    /** Loads the comments of the anime with this id into commentsLiveData. */
    public void loadComments(int id) {
        load(repository.apiService.getAnimeDetailComments(id, code()), commentsLiveData);
    }

    /** Reloads the comments (the reviews list) of the anime with this id, after a rating. */
    public void refreshReviews(String id) {
        loadComments(Integer.parseInt(id));
    }

    /** Loads the animes related to the one with this id into relatedLiveData. */
    public void loadRelated(int id) {
        load(repository.apiService.getAnimeRelated(id, code()), relatedLiveData);
    }

    /** Asks the server whether the anime with this id is in the user's favourites. */
    public void loadFavoriteStatus(String id) {
        load(repository.apiService.isAnimeFavorite(id), favoriteStatus);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
