package app.home;

import android.view.View;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>0: the search field opens the discover tab (owner: HomeFragment2).</li>
 * </ul>
 */
public final class HomeButtonListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public HomeButtonListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.openDiscover(fragment);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
