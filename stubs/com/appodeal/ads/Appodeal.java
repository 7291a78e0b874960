// Stand-in for Appodeal 3 (com.appodeal.ads.Appodeal): no ad network runs in this build.
// Start-up finishes without errors and the ad types it starts count as loaded, reported to the
// callbacks set then (or set later); a show reports the ad shown, then (rewarded) finished, then
// closed, so the app's ad-gated actions go on. Every callback is posted to the main thread, to the
// callbacks set at the time it runs.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    /** The ad types started and not destroyed since: their ads count as loaded. */
    private static int loadedTypes;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    /** The callbacks last told that their ad type is loaded (each is told once). */
    private static Object interstitialToldLoaded;
    private static Object rewardedVideoToldLoaded;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes,
            final ApdInitializationCallback callback) {
        loadedTypes |= adTypes;
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onInitializationFinished(null);
                }
                reportLoaded(INTERSTITIAL | REWARDED_VIDEO);
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        postLoaded(loadedTypes & INTERSTITIAL);
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        postLoaded(loadedTypes & REWARDED_VIDEO);
    }

    public static boolean show(Activity activity, final int adTypes) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                    RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                    callbacks.onRewardedVideoShown();
                    callbacks.onRewardedVideoFinished(0, null);
                    callbacks.onRewardedVideoClosed(true);
                } else if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                    InterstitialCallbacks callbacks = interstitialCallbacks;
                    callbacks.onInterstitialShown();
                    callbacks.onInterstitialClosed();
                }
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
        loadedTypes &= ~adTypes;
    }

    private static void postLoaded(final int adTypes) {
        if (adTypes == 0) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                reportLoaded(adTypes);
            }
        });
    }

    private static void reportLoaded(int adTypes) {
        adTypes &= loadedTypes;
        InterstitialCallbacks interstitial = interstitialCallbacks;
        if ((adTypes & INTERSTITIAL) != 0 && interstitial != null
                && interstitial != interstitialToldLoaded) {
            interstitialToldLoaded = interstitial;
            interstitial.onInterstitialLoaded(false);
        }
        RewardedVideoCallbacks rewarded = rewardedVideoCallbacks;
        if ((adTypes & REWARDED_VIDEO) != 0 && rewarded != null
                && rewarded != rewardedVideoToldLoaded) {
            rewardedVideoToldLoaded = rewarded;
            rewarded.onRewardedVideoLoaded(false);
        }
    }

    private static void postToMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
