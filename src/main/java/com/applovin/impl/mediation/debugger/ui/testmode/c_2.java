package com.applovin.impl.mediation.debugger.ui.testmode;

import app.home.HomeNavigation;
import app.home.HomeFragment2;
import android.view.View;

import com.quavera.latinotv.ui.payment.PaymentPaypal;

/**
 * Merged click listener: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>3: the back button of the PayPal payment screen (PaymentPaypal) leaves it as Back
 *   does.</li>
 *   <li>4: the player's close-movies button (owner: EasyPlexMainPlayer) hides the movies panel.</li>
 *   <li>5: the home tab's movies "see all" (owner: HomeFragment2) opens the movies' genre grid
 *   (app.ui.category.GenresGridFragment) in the main screen.</li>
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
            case 3:
                ((PaymentPaypal) owner).onBackPressed();
                return;
            case 4:
                ((com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer) owner).hideMoviesLayout();
                return;
            case 5:
                HomeNavigation.show((HomeFragment2) owner, new app.ui.category.GenresGridFragment());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
