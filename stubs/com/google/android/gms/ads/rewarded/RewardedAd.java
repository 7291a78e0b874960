// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd): with no
// network, a load always succeeds and is reported on the main Looper. show() reports the ad shown,
// then the reward (amount 1), then the dismissal (no one is there to close it), each on the main
// Looper; the callback is read when each event is delivered. An ad shows once; showing it again
// does nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {

    private static final int REWARD_AMOUNT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final RewardedAdLoadCallback loadCallback) {
        final RewardedAd ad = new RewardedAd();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            return;
        }
        shown = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (rewardListener != null) {
                            rewardListener.onUserEarnedReward(new RewardItem() {
                                @Override
                                public int getAmount() {
                                    return REWARD_AMOUNT;
                                }
                            });
                        }
                        FullScreenContentCallback callback = fullScreenContentCallback;
                        if (callback != null) {
                            callback.onAdDismissedFullScreenContent();
                        }
                    }
                });
            }
        });
    }
}
