package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavera.latinotv.data.model.suggestions.Suggest;

import downloads.DownloadTrack;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * View model of the home tab. The home screen starts the plans request through mediaRepository
 * and delivers the answer into plansLiveData; the contact form's message goes to the server through
 * sendMessage and its answer into messageResponse (null when the server refused it). The
 * subscriptions are kept in compositeDisposable and released when the model is cleared.
 */
public class HomeViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    public final MutableLiveData<DownloadTrack> plansLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Suggest> messageResponse = new MutableLiveData<>();

    public HomeViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** Sends the contact form: the sender's name as the title and the typed message. */
    public void sendMessage(String name, String message) {
        String code = mediaRepository.settingsManager.getSettings().getApiKey();
        compositeDisposable.add(mediaRepository.apiService.sendSuggestion(code, name, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageResponse::setValue, error -> messageResponse.setValue(null)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
