package com.ironsource.sdk.controller;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * Merged lambda class: kind picks the body, owner is the captured object. Callers: EasyPlexApp
 * (2), EasyPlexMainPlayer (4), app.ads.EpisodeAdapter2 (5), handlers2.DetailsActionListener and
 * app.observers.SerieDetailsObserver (6), HomeFragment2 (8).
 * <ul>
 *   <li>2: Remote Config finished fetching and activating (owner: EasyPlexApp). Nothing is read
 *   here; the result is logged.</li>
 * </ul>
 */
public final class a0_2 implements OnCompleteListener<Boolean>, Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public a0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        switch (kind) {
            case 2:
                if (task.isSuccessful()) {
                    Timber.d("Remote config activated: %s", task.getResult());
                } else {
                    Timber.d("Remote config fetch failed");
                }
                return;
            default:
        }
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 6:
                Timber.e(throwable, "Request of %s failed", owner.getClass().getSimpleName());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
