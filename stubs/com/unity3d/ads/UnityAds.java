// Stand-in for Unity Ads 4 (com.unity3d.ads.UnityAds): no ad network runs in this build. Start-up
// completes at once; a load reports the placement loaded, and a show reports it started and then
// completed, so the app's ad-gated actions go on. Load and show callbacks are posted to the main
// thread.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, final String placementId,
            final IUnityAdsShowListener listener) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
        });
    }

    /** Why start-up failed; it never fails here. */
    public enum UnityAdsInitializationError {
    }

    /** Why a load failed; loads never fail here. */
    public enum UnityAdsLoadError {
    }

    /** Why a show failed; shows never fail here. */
    public enum UnityAdsShowError {
    }

    /** How a shown ad ended: here it always plays to the end. */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private static void postToMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
