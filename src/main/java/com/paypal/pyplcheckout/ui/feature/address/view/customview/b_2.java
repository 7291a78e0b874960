package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import playerui.SubtitleChooser;

/**
 * Merged LiveData observer (app code the shrinker placed here): kind picks the body, owner is the
 * captured object.
 * <ul>
 *   <li>3: a movie's detail reaches the player's subtitle panel (owner: EasyPlexMainPlayer): its
 *   subtitle languages are offered in a chooser.</li>
 * </ul>
 */
public final class b_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3:
                SubtitleChooser.showMedia((EasyPlexMainPlayer) owner, (Media) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
