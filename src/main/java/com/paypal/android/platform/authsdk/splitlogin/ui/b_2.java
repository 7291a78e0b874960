package com.paypal.android.platform.authsdk.splitlogin.ui;

import app.home.HomeNavigation;
import app.home.HomeFragment2;
import android.view.View;

import app.payment2.ViewUtils;

import com.quavera.latinotv.ui.splash.SplashActivity;

/**
 * Merged click-listener class (app code placed here by the shrinker): kind picks the body, owner
 * is the captured object. Callers: handlers2.EpisodeMenuItemListener (1), SplashActivity (2),
 * EasyPlexMainPlayer (3), HomeFragment2 (4); 2, 3 and 4 are written here.
 * <ul>
 *   <li>2: the splash's retry button (owner: SplashActivity): reads the connection again, which
 *   hides the button once the network is back. The splash carries on by itself.</li>
 *   <li>3: the close button of the player's genres panel (owner: EasyPlexMainPlayer) hides the
 *   panel.</li>
 *   <li>4: the drawer's profiles button (owner: HomeFragment2) opens the profile picker.</li>
 * </ul>
 */
public final class b_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                SplashActivity activity = (SplashActivity) owner;
                activity.networkState.networkAvailable.set(ViewUtils.hasNetwork(activity.getApplicationContext()));
                return;
            case 3:
                ((com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer) owner).binding.genresLayout
                        .setVisibility(View.GONE);
                return;
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                HomeNavigation.start(fragment, com.quavera.latinotv.ui.users.UserProfiles.class);
                return;
            }
            default:
        }
    }
}
