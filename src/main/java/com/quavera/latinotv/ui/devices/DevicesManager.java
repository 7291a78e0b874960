package com.quavera.latinotv.ui.devices;

/**
 * The device information UserDevicesManagement is injected with (deviceInfo), supplied by
 * DeviceOrPrefsProvider (kind 0). Nothing in the app reads a member of it.
 */
public final class DevicesManager {
}
