package app.settings.listeners;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>1: the toolbar's avatar opens the drawer with the account details (owner: HomeFragment2).</li>
 * </ul>
 */
public final class AvatarClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public AvatarClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.openDrawer(fragment);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
