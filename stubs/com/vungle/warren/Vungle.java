// Stand-in for Vungle 6 (com.vungle.warren.Vungle): no ad network runs in this build. Start-up
// succeeds at once; a load reports the placement loaded, and a play reports the ad started,
// viewed, rewarded and ended (completed), so the app's ad-gated actions go on. canPlayAd tells
// whether a load has reported the placement and it was not played since. Load and play
// callbacks are posted to the main thread.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {

    /** Placements loaded and not played since; touched on the main thread only. */
    private static final Set<String> loaded = new HashSet<>();

    private Vungle() {
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void init(String appId, Context context, InitCallback callback) {
        callback.onSuccess();
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(final String placementId, AdConfig settings,
            final LoadAdCallback callback) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                loaded.add(placementId);
                callback.onAdLoad(placementId);
            }
        });
    }

    public static void playAd(final String placementId, AdConfig settings,
            final PlayAdCallback callback) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                loaded.remove(placementId);
                callback.onAdStart(placementId);
                callback.onAdViewed(placementId);
                callback.onAdRewarded(placementId);
                callback.onAdEnd(placementId, true, false);
                callback.onAdEnd(placementId);
            }
        });
    }

    private static void postToMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
