/*
 * Takes the permission-name-to-Boolean map from a multiple-permission request and passes it on to
 * the listener: the storage result with a rationale flag, then the notification result. Below
 * Android 13 the notification result defaults to true, so the listener always hears enabled there.
 * From Android 13 on it is reported only when POST_NOTIFICATIONS is a key in the map.
 */
package app.permissions;

import android.Manifest;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import com.quavera.latinotv.R;

import patterns.HashPatterns;

import java.util.Map;
import java.util.regex.Pattern;

import settings.PreferenceHelper;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final NotificationPermissionManager manager;
    public final NotificationPermissionManager.PermissionListener listener;
    public final ComponentActivity activity;

    public PermissionResultCallback(NotificationPermissionManager manager, NotificationPermissionManager.PermissionListener listener, ComponentActivity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Map<?, ?> permissions = (Map) result;
        Boolean storageGranted = (Boolean) permissions.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Defaults to true on versions without a runtime notification permission, so those devices
        // report notifications as enabled.
        Boolean notificationsEnabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing key gives null, and the notification callback below is then skipped.
            notificationsEnabled = (Boolean) permissions.get(Manifest.permission.POST_NOTIFICATIONS);
        }

        /* Notify to the listener the result. */
        if (storageGranted != null) {
            // Reached only when WRITE_EXTERNAL_STORAGE is in the result map; a missing key leaves
            // the storage callback uncalled.
            boolean granted = storageGranted;
            Pattern pattern = HashPatterns.PATTERN;
            // The rationale flag is read from the hosting activity at the moment the result
            // arrives, after the user has answered.
            listener.onStoragePermissionResult(granted, ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        }
        if (notificationsEnabled != null) {
            boolean enabled = notificationsEnabled;
            PreferenceHelper preferences = manager.preferences;
            String key = preferences.context.getString(R.string.pref_key_ask_notification_permission);
            // The stored value is read but not used.
            preferences.prefs.getBoolean(key, true);
            listener.onNotificationPermissionResult(enabled);
        }
    }
}
