package com.criteo.publisher;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastStateListener;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer of a view model request (owner: the view model), and, with MovieDetailsActivity
 * as owner, the cast state listener that refreshes its options menu (the cast button).
 */
public final class q0_2 implements Consumer<Throwable>, CastStateListener {
    public final Object owner;

    public q0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) {
        // The request failed: the view model keeps what it had; the failure is logged.
        Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
    }

    @Override
    public void onCastStateChanged(int state) {
        if (owner instanceof Activity) {
            ((Activity) owner).invalidateOptionsMenu();
        }
    }
}
