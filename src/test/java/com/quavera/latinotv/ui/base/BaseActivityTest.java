/*
 * Robolectric tests that drive BaseActivity against the local content server. One test selects
 * each bottom-navigation tab and checks which fragment ends up in main_container. The other two
 * swap the active NetworkInfo on the shadowed ConnectivityManager, then call the activity's
 * callbacks or its receiver directly, and watch networkDialog appear and go away. Every check of
 * the shown screen goes through shown(), which idles the main looper first, because fragment
 * transactions only commit when that looper runs.
 */
package com.quavera.latinotv.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.ui.search.DiscoverFragment;
import com.quavera.latinotv.ui.streaming.StreamingFragment;

import app.details.BrowseFragment;
import app.download.ui.DownloadFragment;
import app.home.HomeFragment2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The main screen (begun behind the splash's signature check): its tabs and the offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Runs once before the whole class, so the content server is up before any activity is built.
     */
    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    /**
     * A tab change only posts its fragment transaction. Idling the main looper commits it, so
     * findFragmentById returns the screen now shown rather than the one before.
     */
    private static Fragment shown(BaseActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void eachTabShowsItsScreen() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Right after setup, with no tab selected, the container holds the home screen.
        assertTrue(shown(activity) instanceof HomeFragment2);

        // tabs and screens are parallel arrays, so index i of one must match index i of the other.
        // For example, i = 1 selects navigation_live and expects a StreamingFragment, which means
        // both arrays must keep the same length and order.
        int[] tabs = {R.id.navigation_discover, R.id.navigation_live, R.id.navigation_library, R.id.navigation_downloads};
        Class<?>[] screens = {DiscoverFragment.class, StreamingFragment.class, BrowseFragment.class, DownloadFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.binding.bottomNavigation.setSelectedItemId(tabs[i]);
            // The screen's simple name is the assertion message, so a failure names the tab that
            // showed the wrong screen.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown(activity)));
        }
    }

    @Test
    public void losingTheNetworkShowsTheConnectionDialogUntilItIsBack() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the connected network info so the second half of the test can restore it.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();

        // The active network becomes a Wi-Fi NetworkInfo in the DISCONNECTED state, so any
        // connectivity check the activity makes sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The callbacks are called directly, with no system network event behind them.
        activity.onNetworkLost();
        assertNotNull(activity.networkDialog);
        assertTrue(activity.networkDialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        activity.onNetworkAvailable();
        assertTrue(activity.viewModel.networkState.getValue());
        // After reconnecting, the dialog may be null or merely dismissed, and either case counts
        // as hidden.
        assertFalse(activity.networkDialog != null && activity.networkDialog.isShowing());
    }

    @Test
    public void aSecondOfflineBroadcastLeavesOneConnectionDialog() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The receiver is fed a CONNECTIVITY_ACTION broadcast by hand. It reads the shadowed
        // offline network info.
        activity.networkChangeReceiver.onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Dialog first = activity.networkDialog;
        activity.networkChangeReceiver.onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A second offline broadcast replaces the dialog: the first one must be dismissed and only
        // the newer one shown, so repeated broadcasts never stack dialogs.
        assertFalse(first.isShowing());
        assertTrue(activity.networkDialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        // Once the connected info is back, the next broadcast must leave neither the first dialog
        // nor the current one showing.
        activity.networkChangeReceiver.onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(first.isShowing());
        assertFalse(activity.networkDialog.isShowing());
    }
}
