/*
 * Plays a latest-episode row's episode once its Appodeal rewarded video finishes.
 * onRewardedVideoFinished passes the stored episode to the row's playLatestEpisode, and every
 * other callback is empty.
 */
package app.episode.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * Appodeal rewarded callbacks of a latest-episode row (ui.actions.RewardedAdClickListener): the
 * episode plays once the video has finished.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public AppodealRewardListener(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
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
        // The reward amount and currency are ignored. A close without finishing, a failed show or
        // an expiry plays nothing.
        holder.playLatestEpisode(episode);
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
