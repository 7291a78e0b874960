package com.ironsource.sdk.controller;

import com.google.android.gms.ads.nativead.NativeAd;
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
 *   <li>5: (Action, io scheduler) the player's episode list (owner: EpisodeAdapter2.EpisodeViewHolder)
 *   stores the watch-history entry it built for the episode that starts playing.</li>
 *   <li>8: the home tab's AdMob native ad arrived (owner: HomeFragment2): it replaces the one the
 *   tab held, which is destroyed; the tab destroys the last one when it goes away.</li>
 * </ul>
 */
public final class a0_2 implements OnCompleteListener<Boolean>, Consumer<Throwable>, NativeAd.OnNativeAdLoadedListener,
        io.reactivex.rxjava3.functions.Action {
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
    public void run() {
        switch (kind) {
            case 5: {
                app.ads.EpisodeAdapter2 adapter = ((app.ads.EpisodeAdapter2.EpisodeViewHolder) owner).adapter;
                adapter.repository.historyStore.insert(adapter.history);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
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

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            case 8: {
                app.home.HomeFragment2 fragment = (app.home.HomeFragment2) owner;
                if (!fragment.isAdded() || fragment.isRemoving()) {
                    ad.destroy();
                    return;
                }
                if (fragment.nativeAd != null) {
                    fragment.nativeAd.destroy();
                }
                fragment.nativeAd = ad;
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
