package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>3: the "more" button of the player's movies panel (owner: EasyPlexMainPlayer) closes the
 *   panel and lets the current item play on.</li>
 *   <li>5: the series row's "see all" opens the series' genre screen
 *   (app.ui.category.GenresSpinnerFragment) in the main screen (owner: HomeFragment2).</li>
 * </ul>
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
            case 3: {
                com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer player =
                        (com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer) owner;
                player.hideMoviesLayout();
                if (player.player != null) {
                    player.player.setPlayWhenReady(true);
                }
                return;
            }
            case 5:
                HomeNavigation.show((HomeFragment2) owner, new app.ui.category.GenresSpinnerFragment());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
