package com.applovin.impl.sdk.ad;


import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>3: a loaded result (IMDb details, external details, cast) goes into a MutableLiveData.</li>
 *   <li>4: a failed request of NotificationReceiver, logged under the tag it carries.</li>
 * </ul>
 */
public final class k_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 3:
                // Hands the result to the screen: owner is the MutableLiveData it observes.
                com.criteo.publisher.p0_2.publish(owner, value);
                return;
            case 4:
                Timber.tag(String.valueOf(owner)).e((Throwable) value, "Request failed");
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
