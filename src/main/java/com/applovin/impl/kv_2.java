package com.applovin.impl;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Error consumer of the home tab's notification query (app code the shrinker placed here): the
 * failure is logged and the badge keeps what it showed.
 */
public final class kv_2 implements Consumer<Throwable> {

    public kv_2() {
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Loading the notifications failed");
    }
}
