package com.applovin.impl;


import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged lambda class (kind picks the body). 4: a loaded result goes into the MutableLiveData it
 * captured (the upcoming title that UpcomingTitlesActivity loads by id).
 */
public final class gt_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public gt_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 4:
                com.criteo.publisher.p0_2.publish(owner, value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
