package com.applovin.impl;

import android.app.Dialog;
import android.view.View;

/**
 * App lambda that the shrinker placed in this package (merged click listener: kind picks the
 * body, owner is the captured object).
 * <ul>
 *   <li>2: the close button of an episode row's report dialog (owner: the Dialog) dismisses it.</li>
 *   <li>4: the player's subtitles close button (owner: EasyPlexMainPlayer) hides the subtitles
 *   panel.</li>
 * </ul>
 * (Kind 3, the PayPal intent screen's close button, is not written here yet.)
 */
public final class pu_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public pu_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer) owner).hideSubtitlesLayout();
                return;
            case 2:
                ((Dialog) owner).dismiss();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
