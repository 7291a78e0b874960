package com.applovin.impl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Shared outline of the app's network calls: results are delivered on the main thread. The built
 * code calls {@code observeOn(AndroidSchedulers.mainThread())} itself; only files the build leaves
 * out (SettingsOrDetailsClickListener) still call this.
 */
public final class tx_2 {

    private tx_2() {
    }

    public static <T> Observable<T> e(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
