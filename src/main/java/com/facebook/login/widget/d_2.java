package com.facebook.login.widget;

import app.home.HomeNavigation;
import app.home.HomeFragment2;
import android.view.View;

import com.quavera.latinotv.ui.users.UserProfiles;

/**
 * Merged click listener: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>2: the close button of the profile picker (UserProfiles) closes it.</li>
 *   <li>3: the home tab's channels "see all" (owner: HomeFragment2) opens the networks screen
 *   (app.ui.category.NetworksFragment) in the main screen.</li>
 * </ul>
 * Kind 1: the back button of the streaming details screen (owner: the activity) closes it.
 */
public final class d_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((android.app.Activity) owner).finish();
                return;
            case 2:
                ((UserProfiles) owner).finish();
                return;
            case 3:
                HomeNavigation.show((HomeFragment2) owner, new app.ui.category.NetworksFragment());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
