package episodes;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * IronSource rewarded listener of an episode row (app.ads2.AdOptionClickListener): the episode plays
 * once the reward is granted, and the next rewarded video is requested.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public IronSourceRewardListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.position = position;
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
        // As in ContentRewardListener: only "serie" plays by position; any other type plays the
        // episode itself.
        if (type.equals("serie")) {
            holder.playSerieEpisode(episode, position);
        } else {
            holder.playEpisode(episode);
        }
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
