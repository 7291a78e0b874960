package com.criteo.publisher;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer of the favourite-status request (owner: the login view model).
 */
public final class l0_2 implements Consumer<Throwable> {
    public final Object owner;

    public l0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        // The request failed: the view model keeps what it had; the failure is logged.
        Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
    }
}
