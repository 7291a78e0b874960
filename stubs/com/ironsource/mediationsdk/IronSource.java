// Stand-in for IronSource LevelPlay 7 (com.ironsource.mediationsdk.IronSource): no ad network runs
// in this build. Start-up does nothing; a load reports the ad ready/available, and a show reports
// it opened, then (rewarded) the reward, then closed, so the app's ad-gated actions go on. Every
// callback is posted to the main thread, to the listener set at the time it runs.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {

    private static LevelPlayRewardedVideoListener rewardedListener;
    private static LevelPlayInterstitialListener interstitialListener;

    private IronSource() {
    }

    /** The ad formats an app starts the SDK for. */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadRewardedVideo() {
        postToMain(new Runnable() {
            @Override
            public void run() {
                LevelPlayRewardedVideoListener listener = rewardedListener;
                if (listener != null) {
                    listener.onAdAvailable(new AdInfo());
                }
            }
        });
    }

    public static void showRewardedVideo(final String placementName) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                LevelPlayRewardedVideoListener listener = rewardedListener;
                if (listener != null) {
                    AdInfo info = new AdInfo();
                    listener.onAdOpened(info);
                    listener.onAdRewarded(new Placement(), info);
                    listener.onAdClosed(info);
                }
            }
        });
    }

    public static void loadInterstitial() {
        postToMain(new Runnable() {
            @Override
            public void run() {
                LevelPlayInterstitialListener listener = interstitialListener;
                if (listener != null) {
                    listener.onAdReady(new AdInfo());
                }
            }
        });
    }

    public static void showInterstitial(String placementName) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                LevelPlayInterstitialListener listener = interstitialListener;
                if (listener != null) {
                    AdInfo info = new AdInfo();
                    listener.onAdOpened(info);
                    listener.onAdShowSucceeded(info);
                    listener.onAdClosed(info);
                }
            }
        });
    }

    private static void postToMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
