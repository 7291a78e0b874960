/*
 * Waits for a rewarded ad from the AppLovin MAX SDK to finish, then starts playback of the episode
 * it was built for through its LatestContentAdapter.AdLoadHolder. Only onRewardedVideoCompleted
 * acts; every other callback is empty, including the reward and the failure callbacks. An ad that
 * fails to load or show therefore starts no playback.
 */
package app.episode.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

public final class ContentRewardListener implements MaxRewardedAdListener {

    public final LatestEpisodes episode;
    public final int position;
    public final LatestContentAdapter.AdLoadHolder owner;
    public final String type;

    public ContentRewardListener(LatestContentAdapter.AdLoadHolder owner, String type, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.type = type;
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
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Only the exact string "serie" takes the series path, which also passes the stored
        // position; any other type plays the episode alone. type must be non-null.
        if(type.equals("serie")){
            owner.playSerieEpisode(episode, position);
        } else {
            owner.playEpisode(episode);
        }
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
