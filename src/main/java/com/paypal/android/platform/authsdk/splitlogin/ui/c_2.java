package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.home.HomeFragment2;
import app.home.HomeNavigation;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. The home tab's kinds:
 * <ul>
 *   <li>2: the retry button of the player's genres panel (owner: EasyPlexMainPlayer) requests the
 *   genre list again.</li>
 *   <li>3: a tap on the home notice shows its whole text in a dialog (owner: HomeFragment2).</li>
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
            case 2:
                ((com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer) owner).showGenres();
                return;
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) owner;
                new AlertDialog.Builder(fragment.requireActivity())
                        .setMessage(fragment.featureFlags.getSettings().getNoticeText())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
