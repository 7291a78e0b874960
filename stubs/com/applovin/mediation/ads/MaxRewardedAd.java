// Stand-in for AppLovin MAX 11 (com.applovin.mediation.ads.MaxRewardedAd): one instance per ad
// unit id. With no network, loadAd() always succeeds: the ad is ready at once and onAdLoaded
// follows on the main Looper. showAd() on a ready ad reports, on the main Looper, displayed and
// video started, then video completed, the reward (amount 1) and hidden (no one is there to close
// it); after that the ad must be loaded again. showAd() before a load does nothing. The listener is
// read when each event is delivered, so one set right after showAd() hears them.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public final class MaxRewardedAd {

    private static final int REWARD_AMOUNT = 1;

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MaxRewardedAdListener listener;

    private MaxAd readyAd;

    private MaxRewardedAd() {
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd();
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return readyAd != null;
    }

    public void loadAd() {
        final MaxAd ad = new MaxAd() {
        };
        readyAd = ad;
        handler.post(new Runnable() {
            @Override
            public void run() {
                MaxRewardedAdListener l = listener;
                if (l != null) {
                    l.onAdLoaded(ad);
                }
            }
        });
    }

    public void showAd() {
        final MaxAd ad = readyAd;
        if (ad == null) {
            return;
        }
        readyAd = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                MaxRewardedAdListener l = listener;
                if (l != null) {
                    l.onAdDisplayed(ad);
                    l.onRewardedVideoStarted(ad);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MaxRewardedAdListener l = listener;
                        if (l == null) {
                            return;
                        }
                        l.onRewardedVideoCompleted(ad);
                        l.onUserRewarded(ad, new MaxReward() {
                            @Override
                            public int getAmount() {
                                return REWARD_AMOUNT;
                            }
                        });
                        l.onAdHidden(ad);
                    }
                });
            }
        });
    }
}
