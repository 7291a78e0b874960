package com.applovin.impl.sdk.ad;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error handler of a view model's request (shrinker-placed app code): the failure is logged with
 * the owning view model's name and the model's data is left as it was.
 */
public final class o_2 implements Consumer<Throwable> {
    public final Object owner;

    public o_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
    }
}
