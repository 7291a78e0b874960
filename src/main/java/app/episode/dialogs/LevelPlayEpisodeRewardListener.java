/*
 * Links the ironSource LevelPlay rewarded video API to episode playback: on reward, the stored
 * episode and position go to the EpisodeViewHolder's loadPlaybackInfo. After that it asks
 * IronSource's static API to load another rewarded video. The availability, open, close, click and
 * show-failure callbacks do nothing.
 */
package app.episode.dialogs;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

public final class LevelPlayEpisodeRewardListener implements LevelPlayRewardedVideoListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public LevelPlayEpisodeRewardListener(EpisodeAdapter.EpisodeViewHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    /**
     * A show failure starts no playback and requests no new ad.
     */
    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        owner.loadPlaybackInfo(episode, position);
        // Preload the next rewarded video
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
};
