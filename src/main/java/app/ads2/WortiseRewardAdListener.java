/*
 * Listens to a Wortise rewarded ad for one history item and acts only when the ad is dismissed. It
 * then loads that item's stream through the holder and reloads the rewarded ad held by the
 * presenter. Every other callback does nothing, including completion and failures to load or show.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.History;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class WortiseRewardAdListener implements RewardedAd.Listener {
    public final HistoryPresenter.HistoryHolder owner;
    public final History history;

    public WortiseRewardAdListener(HistoryPresenter.HistoryHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {}

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {}

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // Playback depends on dismissal, not on onRewardedCompleted. The stream therefore starts
        // whenever the ad closes, with no check that the reward was earned.
        HistoryPresenter.HistoryHolder owner = this.owner;
        owner.loadStream(history);
        // The ad object belongs to the presenter and is reloaded there after each dismissal.
        owner.this$0.wortiseRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {}

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {}

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {}

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {}

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {}
}
