package app.download.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import app.permissions.ConfirmDialogFragment;
import app.permissions.NotificationPermissionManager;
import app.permissions.PermissionDeniedDialog;

/**
 * The downloads screen on its own (opened from the download manager's settings): it shows a
 * {@link DownloadFragment}, added once; after a recreation the fragment manager restores it.
 * On opening it asks for what downloads need and are not granted yet (NotificationPermissionManager):
 * storage where the system still asks for it, and the notifications (Android 13 and later) unless
 * the user is not to be asked again.
 */
public class DownloadMainActivity extends AppCompatActivity
        implements NotificationPermissionManager.PermissionListener, ConfirmDialogFragment.Callback {

    private static final String TAG_PERM_DENIED_DIALOG = "perm_denied_dialog";

    public NotificationPermissionManager permissionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionManager = new NotificationPermissionManager(this, this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DownloadFragment())
                    .commit();
            requestPermissions();
        }
    }

    /** Asks for the permissions still missing; nothing when all are there. */
    public void requestPermissions() {
        List<String> missing = new ArrayList<>();
        // The manifest asks for storage only up to Android 9; later the download folders need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !granted(Manifest.permission.POST_NOTIFICATIONS)
                && permissionManager.preferences.prefs.getBoolean(getString(R.string.pref_key_ask_notification_permission), true)) {
            missing.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (!missing.isEmpty()) {
            permissionManager.permissionLauncher.launch(missing.toArray(new String[0]));
        }
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Storage refused where the system would explain it: the user is asked to grant it after all. */
    @Override
    public void onStoragePermissionResult(boolean isGranted, boolean showRationale) {
        if (!isGranted && showRationale && getSupportFragmentManager().findFragmentByTag(TAG_PERM_DENIED_DIALOG) == null) {
            PermissionDeniedDialog.newInstance().show(getSupportFragmentManager(), TAG_PERM_DENIED_DIALOG);
        }
    }

    @Override
    public void onNotificationPermissionResult(boolean notificationsEnabled) {
        permissionManager.setNotificationPermissionGranted(notificationsEnabled);
    }

    /** "Yes" on the permission-denied dialog asks again; "No" leaves it. */
    @Override
    public void onConfirmDialogClick(String tag, int which) {
        if (TAG_PERM_DENIED_DIALOG.equals(tag) && which == DialogInterface.BUTTON_POSITIVE) {
            requestPermissions();
        }
    }
}
