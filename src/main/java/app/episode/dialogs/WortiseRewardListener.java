package app.episode.dialogs;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Wortise rewarded listener of a latest-episode row (ui.actions.RewardedAdClickListener): the ad
 * is shown once loaded, and the episode plays once it is dismissed.
 */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public WortiseRewardListener(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The caller makes a new ad for each tap, so the used one is not loaded again.
        holder.playLatestEpisode(episode);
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
        rewardedAd.showAd();
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
