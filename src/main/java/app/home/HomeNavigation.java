package app.home;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.base.BaseActivity;

/**
 * Where the home tab's buttons lead. The "see all" links of the sections switch the main screen's
 * bottom navigation to the tab that lists that kind of content (the library for movies, series,
 * animes and the other rows, live TV for channels, discover for search and cast); drawer entries
 * start their screens and close the drawer.
 */
public final class HomeNavigation {

    private HomeNavigation() {
    }

    /**
     * Selects the bottom-navigation tab with menu id tabId, which makes the main screen show it.
     * Outside the main screen nothing happens.
     */
    public static void openTab(Fragment fragment, int tabId) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).binding.bottomNavigation.setSelectedItemId(tabId);
        }
    }

    /** The library tab, which lists movies, series and animes with their filters. */
    public static void openLibrary(Fragment fragment) {
        openTab(fragment, R.id.navigation_library);
    }

    /** The live TV tab (channels and streams). */
    public static void openLive(Fragment fragment) {
        openTab(fragment, R.id.navigation_live);
    }

    /** The discover tab (search). */
    public static void openDiscover(Fragment fragment) {
        openTab(fragment, R.id.navigation_discover);
    }

    /** Starts the screen of class screen from the home tab, closing the drawer first. */
    public static void start(HomeFragment2 fragment, Class<?> screen) {
        closeDrawer(fragment);
        fragment.startActivity(new Intent(fragment.requireActivity(), screen));
    }

    /** Closes the home drawer if it is open. */
    public static void closeDrawer(HomeFragment2 fragment) {
        if (fragment.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /** Opens the home drawer. */
    public static void openDrawer(HomeFragment2 fragment) {
        fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
    }
}
