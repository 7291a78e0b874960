package yf;

import android.content.SharedPreferences;

/**
 * Keeps what the app remembers about this device's registration with the account (the device
 * entry the server handed out). Signing out or clearing the cache forgets it, so the next sign-in
 * registers the device again.
 */
public class DeviceManager {
    /** Preference keys of the stored device entry. */
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_DEVICE_NAME = "device_name";

    public final SharedPreferences preferences;

    public DeviceManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Forgets the stored device entry. */
    public void clear() {
        preferences.edit().remove(KEY_DEVICE_ID).remove(KEY_DEVICE_NAME).apply();
    }
}
