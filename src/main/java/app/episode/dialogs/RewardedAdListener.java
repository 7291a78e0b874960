/*
 * Receives rewarded-ad events for an episode row and acts only when the ad is dismissed. Every
 * other callback is empty, so playback continues on dismissal whether or not a reward was earned.
 * A failure to load or to show the ad triggers nothing.
 */
package app.episode.dialogs;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {
    public final LatestEpisodes episode;
    /**
     * Passed unchanged to loadPlaybackInfo once the ad is dismissed.
     */
    public final int requestCode;
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public RewardedAdListener(EpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episode, int requestCode) {
        this.owner = owner;
        this.episode = episode;
        this.requestCode = requestCode;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // First starts loading a fresh ad on the instance held by the row's adapter, then moves on
        // to this episode's playback info.
        owner.outer.rewardedAd.loadAd();
        owner.loadPlaybackInfo(episode, requestCode);
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
