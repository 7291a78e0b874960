package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>1: the "audio" entry of the player's bottom actions sheet (owner: EasyPlexMainPlayer):
 *   closes the sheet and opens the track selection dialog, where the audio track is chosen.</li>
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
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                if (player.getBottomSheetDialog() != null) {
                    player.getBottomSheetDialog().dismiss();
                }
                player.showTrackSelection();
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
