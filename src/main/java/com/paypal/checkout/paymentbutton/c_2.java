package com.paypal.checkout.paymentbutton;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;
import com.quavera.latinotv.ui.users.UserProfiles;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>2: the drawer's profiles button opens the profile picker (owner: HomeFragment2).</li>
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
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.start(fragment, UserProfiles.class);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
