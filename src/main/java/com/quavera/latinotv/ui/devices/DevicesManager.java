package com.quavera.latinotv.ui.devices;

/**
 * The device information UserDevicesManagement is injected with (deviceInfo), supplied by
 * DeviceOrPrefsProvider (kind 0). It holds no data; callers only clear() it.
 */
public final class DevicesManager {

    /**
     * Called when the cache is cleared or the user signs out (SettingsActivity, HomeFragment2).
     * This object keeps no device data of its own, so there is nothing to drop.
     */
    public void clear() {
    }
}
