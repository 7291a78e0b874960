/*
 * Holds only a disposables bag, disposed in onCleared, so any subscription added to it ends when
 * the view model is cleared.
 */
package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public RegisterViewModel() {

    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
