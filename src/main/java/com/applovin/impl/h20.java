package com.applovin.impl;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Merged lambda class (kind picks the body). 4: error consumer of a view model request (movie,
 * IMDb, cast details). Kind 5 (ViewClickHandler, local watchlist add) is not written yet: its
 * owner (ProfileAdapter.ProfileViewHolder) has no local repository to save into.
 */
public final class h20 implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public h20(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 4:
                // The request failed: the view model keeps what it had; the failure is logged.
                Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
