package com.applovin.impl.sdk.ad;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>2: a loaded result goes into a view model's MutableLiveData (media details, channels,
 *   serie data, plans).</li>
 *   <li>5: the track selection dialog's new parameters go to the player (owner: the Player).</li>
 * </ul>
 */
public final class j_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public j_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 2:
                // Hands the result to the screen: owner is the MutableLiveData it observes.
                com.criteo.publisher.p0_2.publish(owner, value);
                return;
            case 5:
                ((Player) owner).setTrackSelectionParameters((TrackSelectionParameters) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
