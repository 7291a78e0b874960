/*
 * Continues an episode action after the user closes a rewarded ad. A new ad is requested from the
 * adapter first, then the episode either plays or goes to download selection, depending on the
 * flag given at construction. Every other ad event is ignored, so a failed load or show never
 * starts either action from this listener.
 */
package animedetails;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.Episode;

public final class RewardedDismissListener implements RewardedAd.Listener {
    public final EpisodeAdapter.EpisodeHolder viewHolder;
    public final boolean showAfterReward;
    public final Episode item;
    public final int position;

    public RewardedDismissListener(EpisodeAdapter.EpisodeHolder episodeHolder, boolean z, Episode episode, int i) {
        this.viewHolder = episodeHolder;
        this.showAfterReward = z;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        EpisodeAdapter.EpisodeHolder episodeHolder = viewHolder;
        // The reload comes before the action, so the next ad starts loading while the stream or
        // download selection begins.
        episodeHolder.adapter.wortiseRewardedAd.loadAd();
        if (showAfterReward) {
            episodeHolder.playStream(item, position);
        } else {
            EpisodeAdapter.startDownloadSelection(episodeHolder.adapter, item);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {
    }
}
