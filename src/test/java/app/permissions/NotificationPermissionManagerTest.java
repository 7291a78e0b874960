/*
 * Opens the downloads activity three times against the content server and answers its
 * notification-permission request each time. After each answer it reads the ask-again flag that
 * the activity's permission manager keeps in its preferences. The openings share those preferences
 * and the application's granted permissions, so the order of the steps matters: a denial, then a
 * grant, then an opening that asks nothing.
 */
package app.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.download.ui.DownloadMainActivity;

/** The downloads screen asks for the notification permission (Android 13 and later). */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionManagerTest {

    @BeforeClass
    public static void server() {
        // Starts the server once for the whole class, before any downloads activity is opened.
        ContentServerStarter.start();
    }

    private static DownloadMainActivity opened() {
        return Robolectric.buildActivity(DownloadMainActivity.class).setup().get();
    }

    private static void answer(DownloadMainActivity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Fails unless the last request was for exactly the notification permission and nothing
        // else.
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        if (grant) {
            // A grant is also recorded on the application's shadow, so later openings see the
            // permission as held and not only through this one callback.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    private static boolean askAgain(DownloadMainActivity activity) {
        // A missing key reads as false, the same as a cleared flag.
        return activity.permissionManager.preferences.prefs.getBoolean(
                activity.getString(R.string.pref_key_ask_notification_permission), false);
    }

    @Test
    public void aRefusedPermissionIsAskedForAgainAtTheNextOpeningAGrantedOneIsNot() {
        DownloadMainActivity first = opened();
        answer(first, false);
        assertTrue(askAgain(first));

        DownloadMainActivity second = opened();
        answer(second, true);
        assertFalse(askAgain(second));

        // The third opening requests nothing, because the permission granted on the second opening
        // is still held.
        assertNull(shadowOf(opened()).getLastRequestedPermission());
    }
}
