package com.appodeal.ads.adapters.iab.unified;


import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class: kind picks the body, owner is the captured object.
 * <ul>
 *   <li>5: a loaded result (the movie's resume position of MovieDetailsActivity.loadWatchStatus)
 *   goes into the view model's MutableLiveData that the screen observes.</li>
 * </ul>
 */
public final class n_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 5:
                com.criteo.publisher.p0_2.publish(owner, value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
