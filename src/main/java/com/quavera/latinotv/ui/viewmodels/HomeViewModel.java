package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import downloads.DownloadTrack;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.MediaRepository;

/**
 * View model of the home tab. The home screen starts the plans request through mediaRepository
 * and delivers the answer into plansLiveData; the subscriptions are kept in compositeDisposable and
 * released when the model is cleared.
 */
public class HomeViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    public final MutableLiveData<DownloadTrack> plansLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public HomeViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
