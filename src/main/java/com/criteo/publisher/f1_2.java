package com.criteo.publisher;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Merged lambda class (kind picks the body). 2: error consumer of the report request.
 */
public final class f1_2 implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public f1_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 2:
                // The request failed: the view model keeps what it had; the failure is logged.
                Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
