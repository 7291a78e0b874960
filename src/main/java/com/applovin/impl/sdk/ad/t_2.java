package com.applovin.impl.sdk.ad;


import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>4: the favourite status goes into the view model's MutableLiveData.</li>
 * </ul>
 */
public final class t_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public t_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 4:
                // Hands the result to the screen: owner is the MutableLiveData it observes.
                com.criteo.publisher.p0_2.publish(owner, value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
