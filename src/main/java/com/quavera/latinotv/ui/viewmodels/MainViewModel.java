package com.quavera.latinotv.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main screen's (BaseActivity's) view model. networkState is true while the device is
 * connected; NetworkChangeReceiver sets it on the main thread.
 */
public class MainViewModel extends ViewModel {

    public final MutableLiveData<Boolean> networkState = new MutableLiveData<>();
}
