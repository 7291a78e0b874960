package com.applovin.impl.sdk;

import app.splash.UpdateCheckObserver;

import com.quavera.latinotv.ui.splash.SplashActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body, owner is the
 * captured object. Callers: SplashActivity (3).
 * <ul>
 *   <li>3: the splash's delayed step (owner: SplashActivity, run on its scheduler thread): loads
 *   the server's settings and hands them to an UpdateCheckObserver on the main thread.</li>
 * </ul>
 */
public final class e0_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public e0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                SplashActivity activity = (SplashActivity) owner;
                activity.viewModel.getSettings()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UpdateCheckObserver(activity));
                return;
            default:
        }
    }
}
