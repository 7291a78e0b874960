/*
 * Updates the device-management screen when user auth info arrives. With device management
 * enabled, it first requires a device id other than the text "null" and starts a device-info
 * fetch. It then sets whether another device may be added, hands the user's devices, the activity
 * and the repository to the adapter, and refreshes it. Subscription, completion and errors are
 * ignored.
 */
package app.userauth;

import android.content.Context;

import com.criteo.publisher.i0_2;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.devices.DevicesAdapter;
import com.quavera.latinotv.ui.devices.UserDevicesManagement;

import app.payment2.DeviceIdProvider;

import app.devices.Device;

import deviceinfo.DeviceInfo;

import repository.ReviewRepository;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class DeviceAuthObserver implements Observer {
    public final UserDevicesManagement activity;

    public DeviceAuthObserver(UserDevicesManagement userDevicesManagement) {
        this.activity = userDevicesManagement;
    }

    @Override
    public final void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        UserDevicesManagement userDevicesManagement = this.activity;
        if (userDevicesManagement.settingsManager.getSettings().getDeviceManagementEnabled() == 1) {
            DeviceIdProvider.getId(userDevicesManagement);
            // An id equal to the string "null" ends the update early, leaving the device list and
            // the add flag as they were.
            if (DeviceIdProvider.getId(userDevicesManagement).equals("null")) {
                return;
            }
            Context applicationContext = userDevicesManagement.getApplicationContext();
            // The fetch result goes to an i0_2 built with this observer and the value 4.
            new DeviceInfo.Builder(applicationContext.getApplicationContext()).fetch(new i0_2(this, 4));
        }
        // Adding is allowed while the device count is at most the maximum. With a maximum of 3 and
        // 3 devices the flag is true; with 4 devices it is false.
        userDevicesManagement.devicesModel.canAddDevice.setValue(userAuthInfo.getDevices().size() <= userDevicesManagement.settingsManager.getSettings().getMaxDevices());
        DevicesAdapter devicesAdapter = userDevicesManagement.devicesAdapter;
        List<Device> devices = userAuthInfo.getDevices();
        ReviewRepository reviewRepository = userDevicesManagement.repository;
        // The adapter's fields are assigned before notifyDataSetChanged so the redraw reads the
        // new list.
        devicesAdapter.devices = devices;
        devicesAdapter.activity = userDevicesManagement;
        devicesAdapter.repository = reviewRepository;
        devicesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
