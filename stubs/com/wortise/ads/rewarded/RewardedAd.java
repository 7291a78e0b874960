// Stand-in for the Wortise SDK (com.wortise.ads.rewarded.RewardedAd): with no network, loadAd()
// always succeeds, later, like a real network: on the main Looper the ad becomes available and
// onRewardedLoaded is reported.
// showAd() on an available ad reports, on the main Looper, shown, then completed with the reward
// (amount 1) and dismissed (no one is there to close it); after that the ad must be loaded again.
// showAd() before a load completes does nothing. The listener is read when each event is
// delivered, so one set right after showAd() hears them.
package com.wortise.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAd {

    private static final int REWARD_AMOUNT = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Listener listener;

    private boolean available;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                available = true;
                Listener l = listener;
                if (l != null) {
                    l.onRewardedLoaded(RewardedAd.this);
                }
            }
        });
    }

    public void showAd() {
        if (!available) {
            return;
        }
        available = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                Listener l = listener;
                if (l != null) {
                    l.onRewardedShown(RewardedAd.this);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Listener l = listener;
                        if (l == null) {
                            return;
                        }
                        l.onRewardedCompleted(RewardedAd.this, new Reward(REWARD_AMOUNT));
                        l.onRewardedDismissed(RewardedAd.this);
                    }
                });
            }
        });
    }

    public interface Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }
}
