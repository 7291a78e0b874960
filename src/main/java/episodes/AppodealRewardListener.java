package episodes;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * Appodeal rewarded callbacks of an episode row (app.ads2.AdOptionClickListener): the episode plays
 * once the video has finished.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public AppodealRewardListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // As in ContentRewardListener: only "serie" plays by position; any other type plays the
        // episode itself.
        if (type.equals("serie")) {
            holder.playSerieEpisode(episode, position);
        } else {
            holder.playEpisode(episode);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
