package episodes;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Wortise rewarded listener of an episode row (app.ads2.AdOptionClickListener): the ad is shown
 * once loaded, and the episode plays once it is dismissed.
 */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public WortiseRewardListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.position = position;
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
        // As in ContentRewardListener: only "serie" plays by position; any other type plays the
        // episode itself.
        if (type.equals("serie")) {
            holder.playSerieEpisode(episode, position);
        } else {
            holder.playEpisode(episode);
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
        rewardedAd.showAd();
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
