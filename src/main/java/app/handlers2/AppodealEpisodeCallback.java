/*
 * Only the finish of an Appodeal rewarded video acts. It hands the stored episode to the
 * activity's loadEpisode, and the amount and currency are ignored. The load, show, failure,
 * expiry, click and close callbacks are all empty, so a video that fails or is cut short loads
 * nothing.
 */
package app.handlers2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Appodeal rewarded callbacks of the episode details screen (RewardedAdClickListener kind 0): the
 * episode loads once the video has finished.
 */
public final class AppodealEpisodeCallback implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public AppodealEpisodeCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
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
        // Loading is tied to finishing, not to closing, so the episode loads even before the video
        // is closed.
        activity.loadEpisode(episode);
    }

    /**
     * Closing does nothing even when finished is true; loading is left to onRewardedVideoFinished.
     */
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
