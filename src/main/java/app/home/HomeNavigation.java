package app.home;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.base.BaseActivity;

import app.payment2.ViewUtils;

/**
 * Where the home tab's buttons lead. The "see all" links of the rows list the row's titles (a
 * category of the content server) or open a browse screen in the main screen's container; some
 * switch the bottom navigation to a tab (live TV, the library for the drawer's favourites and
 * history); drawer entries start their screens and close the drawer.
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

    /**
     * Shows screen in the main screen's container in place of the home tab (a browse screen such
     * as the upcoming titles or the genre and network screens); back returns to the home tab.
     */
    public static void show(Fragment fragment, Fragment screen) {
        fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.main_container, screen).addToBackStack(null).commit();
    }

    /** A home row's "see all": the paged titles of the content server's category key, titled titleId. */
    public static void showCategory(HomeFragment2 fragment, String key, int titleId) {
        ViewUtils.showCategoryDialog(fragment.requireActivity(), key, fragment.getString(titleId),
                fragment.remoteSource, fragment.repository);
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
