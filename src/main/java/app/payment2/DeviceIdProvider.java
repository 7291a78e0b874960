package app.payment2;

import android.content.Context;

/** The identifier of this device as the account's device list knows it. */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    /**
     * The device's Android ID as text; "null" when the system has none, which callers treat as
     * an unknown device.
     */
    public static String getId(Context context) {
        return String.valueOf(ViewUtils.getDeviceId(context));
    }
}
