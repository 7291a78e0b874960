package com.quavera.latinotv.ui.devices;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the devices screen: whether the account may still add a device (true while it has no
 * more devices than the settings allow), set by DeviceAuthObserver each time the account loads.
 */
public class DevicesViewModel extends ViewModel {

    public final MutableLiveData<Boolean> canAddDevice = new MutableLiveData<>();
}
