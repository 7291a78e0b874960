/*
 * Waits for IronSource's reward callback and then hands the held episode to its row's
 * playLatestEpisode, which requests the links and plays one or offers a choice. Every other
 * callback is empty, so a failed or closed ad neither plays nor reports anything.
 */
package app.episode.dialogs;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * IronSource rewarded listener of a latest-episode row (ui.actions.RewardedAdClickListener): the
 * episode plays once the reward is granted, and the next rewarded video is requested.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public IronSourceRewardListener(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        holder.playLatestEpisode(episode);
        // Requests the next rewarded video right after the reward, so a later unlock has one
        // loading. It runs once the episode request has been issued, not after playback starts.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
