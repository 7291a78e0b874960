/*
 * Links an AppLovin MAX rewarded ad to episode playback: when the rewarded video completes, the
 * stored episode and position go to the EpisodeViewHolder's loadPlaybackInfo. All other callbacks
 * are empty, so load or display failures and the reward callback itself trigger nothing.
 */
package app.episode.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

public final class EpisodeRewardListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeRewardListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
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

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback is tied to video completion, not to onUserRewarded.
        owner.loadPlaybackInfo(episode, position);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
