/*
 * Handles a MAX rewarded ad shown before a history item plays. When the rewarded video completes,
 * it loads that item's stream through the holder and reloads the rewarded ad held by the
 * presenter. Every other callback, including onUserRewarded, does nothing.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.data.local.entity.History;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public final HistoryPresenter.HistoryHolder owner;
    public final History history;

    public MaxRewardListener(HistoryPresenter.HistoryHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {}

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {}

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public final void onAdHidden(MaxAd maxAd) {}

    @Override
    public final void onAdLoadFailed(String error, MaxError maxError) {}

    @Override
    public final void onAdLoaded(MaxAd maxAd) {}

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

    @Override
    public final void onRewardedVideoStarted(final MaxAd ad) {}

    @Override
    public final void onRewardedVideoCompleted(final MaxAd ad) {
        // Playback depends on the video completing, not on the reward callback, which is left
        // empty.
        HistoryPresenter.HistoryHolder owner = this.owner;
        owner.loadStream(history);
        // The rewarded ad belongs to the presenter rather than to this listener, so it is reloaded
        // there after each completion.
        owner.this$0.maxRewardedAd.loadAd();
    }
}
