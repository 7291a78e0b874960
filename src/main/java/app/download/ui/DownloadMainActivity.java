package app.download.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.List;

import app.permissions.ConfirmDialogFragment;
import app.permissions.NotificationPermissionManager;
import app.permissions.PermissionDeniedDialog;
import app.settings.listeners.ActionClickListener2;
import com.quavera.latinotv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.quavera.latinotv.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;

/**
 * The downloads screen on its own (opened from the drawer, and from the download settings): it shows a
 * {@link DownloadFragment}, added once; after a recreation the fragment manager restores it. Its
 * toolbar's options open the download browser (BrowserActivity) and the download settings
 * (AppearanceSettingsFragment, shown here in place of the list; the toolbar's up arrow then leads
 * back to the downloads through settings.listeners.ActionClickListener2, action 1).
 * On opening it asks for what downloads need and are not granted yet (NotificationPermissionManager):
 * storage where the system still asks for it, and the notifications (Android 13 and later) unless
 * the user is not to be asked again.
 */
public class DownloadMainActivity extends AppCompatActivity
        implements NotificationPermissionManager.PermissionListener, ConfirmDialogFragment.Callback {

    private static final String TAG_PERM_DENIED_DIALOG = "perm_denied_dialog";

    public NotificationPermissionManager permissionManager;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_Downloads);
        super.onCreate(savedInstanceState);
        permissionManager = new NotificationPermissionManager(this, this);
        setContentView(R.layout.activity_download_main);
        toolbar = findViewById(R.id.download_toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.drawer_downloads);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.download_container, new DownloadFragment())
                    .commit();
            requestPermissions();
        }
        // Back from the settings: the list again, under its own title.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setTitle(R.string.drawer_downloads);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.download_main_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.browser_menu) {
            startActivity(new Intent(this, BrowserActivity.class));
            return true;
        } else if (item.getItemId() == R.id.download_settings_menu) {
            showSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The download settings in place of the list; the up arrow opens the downloads again. */
    public void showSettings() {
        AppearanceSettingsFragment settings = AppearanceSettingsFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.download_container, settings)
                .addToBackStack(null)
                .commit();
        setTitle(R.string.download_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ActionClickListener2(settings, 1));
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
