package app.permissions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.quavera.latinotv.R;

import core.PreferenceFactory;
import settings.PreferenceHelper;

/**
 * Requests the storage and notification permissions and reports the results to a
 * PermissionListener given at construction.
 */
public final class NotificationPermissionManager {

    /**
     * Results are delivered through PermissionResultCallback. The storage result is reported only
     * when the map has a WRITE_EXTERNAL_STORAGE entry.
     */
    public interface PermissionListener {
        void onStoragePermissionResult(boolean isGranted, boolean showRationale);
        /**
         * Called with the notification permission result.
         * @param notificationsEnabled whether notifications are allowed
         */
        void onNotificationPermissionResult(boolean notificationsEnabled);
    }

    /**
     * Application context.
     */
    public final Context appContext;
    /**
     * Preferences.
     */
    public final PreferenceHelper preferences;
    /**
     * Used to request the permissions and get the result.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Construct permission manager.
     *
     * @param activity Hosting activity.
     * @param listener Receives the permission results.
     */
    public NotificationPermissionManager(@NonNull final ComponentActivity activity, @NonNull PermissionListener listener) {
        // Preferences are built from the application context rather than from the activity.
        this.appContext = activity.getApplicationContext();
        this.preferences = PreferenceFactory.getPreferences(this.appContext);
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so this
        // manager has to be built during activity creation. Otherwise registration throws
        // IllegalStateException.
        this.permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(this, listener, activity)
        );
    }

    /**
     * Stores whether to ask again for the notification permission (Android 13+):
     * it is asked again only when not granted.
     */
    public final void setNotificationPermissionGranted(boolean granted) {
        // Below Android 13 nothing is written, and the preference keeps any earlier value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final PreferenceHelper preferences = this.preferences;
            SharedPreferences.Editor editor = preferences.prefs.edit();
            // The value passed is !granted. For example, granted true passes false for the
            // ask-again key, and granted false passes true.
            editor.putBoolean(preferences.context.getString(R.string.pref_key_ask_notification_permission), !granted).apply();
        }
    }
}
