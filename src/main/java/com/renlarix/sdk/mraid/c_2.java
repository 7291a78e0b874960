package com.renlarix.sdk.mraid;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>3: the drawer's favorites entry, which closes the drawer and opens the library tab (where the favorites list is) (owner: HomeFragment2).</li>
 * </ul>
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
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
