package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.AdManager;

/**
 * View model the home tab creates for its casters section. The cast row itself is filled from the
 * home content; this model only holds the repository and releases its subscriptions when cleared.
 */
public class CastersViewModel extends ViewModel {
    public final AdManager repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CastersViewModel(AdManager repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
