package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.model.genres.GenresByID;

import app.payment2.PagingDefaults;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import observers.ConsumerObserver;
import repository.AdManager;

/**
 * The network screens' data: the list of networks (studios, channels) to browse. The titles of a
 * picked network page through repository.createDataSourceFactory, see NetworksSourceFactory.
 *
 * <p>The list is loaded on the io scheduler and published on the main thread; a failed load
 * publishes nothing, so networksLiveData keeps its last value. Requests are cancelled when the
 * view model is cleared.
 */
public class NetworksViewModel extends ViewModel {

    public final AdManager repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Paging setup of the titles of the picked network. */
    public final PagedList.Config pagingConfig = PagingDefaults.config;

    /** The networks to browse, under getGenres(). */
    public final MutableLiveData<GenresByID> networksLiveData = new MutableLiveData<>();

    public NetworksViewModel(AdManager repository) {
        this.repository = repository;
    }

    /** Loads the network list into networksLiveData; the api key is read at call time. */
    public void fetchNetworks() {
        String code = repository.settingsManager.getSettings().getApiKey();
        ConsumerObserver<GenresByID> observer = new ConsumerObserver<>(networksLiveData::setValue, error -> {
        });
        repository.api.getNetworkGenres(code)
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
