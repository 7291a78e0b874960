package app.handlers2;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.Episode;

/**
 * Wortise rewarded listener for episode playback (RewardedAdClickListener3): once the ad is dismissed,
 * the presenter's ad is loaded again and playback continues.
 */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final boolean showAfterLoad;
    public final Episode item;
    public final int requestCode;

    public WortiseRewardListener(DetailsPresenter2.DetailsViewHolder holder, boolean showAfterLoad, Episode item, int requestCode) {
        this.holder = holder;
        this.showAfterLoad = showAfterLoad;
        this.item = item;
        this.requestCode = requestCode;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The presenter only shows its ad on a tap, so it is loaded again for the next one.
        holder.presenter.wortiseRewardedAd.loadAd();
        // As in IronSourceRewardListener: with showAfterLoad the holder loads the episode with
        // requestCode, otherwise the presenter plays it.
        if (showAfterLoad) {
            holder.loadEpisode(item, requestCode);
        } else {
            DetailsPresenter2.playEpisode(holder.presenter, item);
        }
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
