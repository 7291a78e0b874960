/*
 * Plays a latest-episode row's episode once an AppLovin MAX rewarded video completes. The row and
 * the episode are kept from construction, and onRewardedVideoCompleted passes that episode to the
 * row's playLatestEpisode. Every other callback is empty.
 */
package app.episode.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * AppLovin MAX rewarded listener of a latest-episode row (ui.actions.RewardedAdClickListener): the
 * episode plays once the rewarded video completes.
 */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public ApplovinRewardListener(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed load or display plays nothing, and nothing else happens here.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback follows the video's completion; onUserRewarded stays empty and the reward it
        // carries is ignored.
        holder.playLatestEpisode(episode);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
