package com.facebook.login;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>4: the close button of the player's episodes panel (owner: EasyPlexMainPlayer) hides the
 *   panel.</li>
 *   <li>5: the trending row's "see all": every title by views, as the row (owner: HomeFragment2).</li>
 * </ul>
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer) owner).binding.episodesLayout
                        .setVisibility(View.GONE);
                return;
            case 5: {
                HomeNavigation.showCategory((HomeFragment2) owner, "trending", com.quavera.latinotv.R.string.home_trending);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
