/*
 * Finishes a gated episode action after an AppLovin MAX rewarded video completes. Depending on the
 * flag, it either streams the episode at its list position or opens the download selection, and it
 * then requests the next rewarded ad. Only the completion callback acts. After a load or display
 * failure nothing runs, so the gated action is not performed.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import animedetails.EpisodeAdapter.EpisodeViewHolder;
import episodes.Episode;

public final class AnimeRewardedAdListener implements MaxRewardedAdListener {
    public final EpisodeViewHolder holder;
    /**
     * True means play the stream; false means open the download selection.
     */
    public final boolean useCache;
    public final Episode episode;
    public final int index;

    public AnimeRewardedAdListener(EpisodeViewHolder holder, boolean b, Episode episode, int i) {
        this.holder = holder;
        this.useCache = b;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        boolean useCache = this.useCache;
        Episode episode = this.episode;
        EpisodeViewHolder holder = this.holder;
        if (useCache) {
            holder.playStream(episode, this.index);
        } else {
            EpisodeAdapter.startDownloadSelection(holder.owner, episode);
        }
        // Loads the next ad on the owner's shared rewarded ad instance as soon as this one
        // finishes.
        holder.owner.applovinRewardedAd.loadAd();
    }
}
