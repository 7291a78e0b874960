package app.home;

import android.view.View;
import app.settings.listeners.AboutLogoutClickListener;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>0: the drawer's sign-out button signs the user out (owner: HomeFragment2).</li>
 *   <li>1: the latest-episodes "see all" opens the series' genre list
 *   (app.ui.category.GenresListFragment) in the main screen.</li>
 * </ul>
 */
public final class HomeClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public HomeClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                // Signs out everywhere and restarts at the splash (see AboutLogoutClickListener).
                new AboutLogoutClickListener(fragment, 2).onClick(view);
                return;
            }
            case 1:
                HomeNavigation.show((HomeFragment2) owner, new app.ui.category.GenresListFragment());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
