package app.home;

import android.view.View;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>0: the recommended row's "see all" opens the library tab (owner: HomeFragment2).</li>
 *   <li>1: the kids row's "see all", the same.</li>
 * </ul>
 */
public final class SectionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SectionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.openLibrary(fragment);
                return;
            }
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.openLibrary(fragment);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
