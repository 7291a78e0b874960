/*
 * Holds the upcoming and channels LiveData and a request bag for an upcoming tab, but starts no
 * requests itself. The tab adds its own subscriptions through compositeDisposable, which is the
 * same bag as disposables, so onCleared disposes them with the rest.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavera.latinotv.data.model.upcoming.Upcoming;

import repository.AdManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import downloads.DownloadTrack;

import settings.AppSettings;

public class UpcomingViewModel extends ViewModel {

    public final AdManager repository;
    public final AppSettings session;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same bag, under the name the upcoming tab adds its request to. */
    public final CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<Upcoming> upcoming;

    public final MutableLiveData<DownloadTrack> channels;
    public UpcomingViewModel(AdManager repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
        // Both LiveData are created in the constructor; observers see null until something sets a
        // value.
        upcoming = new MutableLiveData<Upcoming>();
        channels = new MutableLiveData<DownloadTrack>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
