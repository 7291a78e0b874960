package app.settings.listeners;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;
import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>2: the drawer's settings entry opens the settings (owner: HomeFragment2).</li>
 * </ul>
 */
public final class MenuItemHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public MenuItemHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.start(fragment, SettingsActivity.class);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
