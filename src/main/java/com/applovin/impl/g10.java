package com.applovin.impl;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Merged lambda class (kind picks the body). 3: error consumer of the upcoming titles request.
 */
public final class g10 implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public g10(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 3:
                // The request failed: the view model keeps what it had; the failure is logged.
                Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
