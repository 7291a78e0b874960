package com.criteo.publisher;


import androidx.lifecycle.MutableLiveData;

import com.quavera.latinotv.ui.devices.UserDevicesManagement;

import app.devices.Device;
import app.payment2.DeviceIdProvider;
import app.userauth.DeviceAuthObserver;
import deviceinfo.DeviceInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>1: a loaded result (the player's genre list) goes into the MutableLiveData owner.</li>
 *   <li>4 (owner: the DeviceAuthObserver of the devices screen): this device's information
 *   arrived; a device the account does not list yet (by its device id) is registered with its
 *   model and name, and the list shows the account's devices as the server returns them.</li>
 * </ul>
 */
public final class i0_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public i0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 1:
                com.criteo.publisher.p0_2.publish(owner, value);
                return;
            case 4:
                registerDevice(((DeviceAuthObserver) owner).activity, (DeviceInfo) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    private static void registerDevice(final UserDevicesManagement activity, DeviceInfo info) {
        String serial = DeviceIdProvider.getId(activity);
        if (activity.devicesAdapter.devices != null) {
            for (Device device : activity.devicesAdapter.devices) {
                if (serial.equals(device.getSerialNumber())) {
                    return;
                }
            }
        }
        // An account already at its device limit gets no new device.
        if (Boolean.FALSE.equals(activity.devicesModel.canAddDevice.getValue())) {
            return;
        }
        activity.repository.api.createDevice(serial, info.model, info.marketName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    activity.devicesAdapter.devices = user.getDevices();
                    activity.devicesAdapter.notifyDataSetChanged();
                }, error -> Timber.e(error, "Device registration failed"));
    }
}
