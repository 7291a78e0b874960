package app.settings.listeners;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>2: the drawer's history entry, which closes the drawer and opens the library tab (where the history list is) (owner: HomeFragment2).</li>
 * </ul>
 */
public final class MenuActionHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public MenuActionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.closeDrawer(fragment);
                HomeNavigation.openLibrary(fragment);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
