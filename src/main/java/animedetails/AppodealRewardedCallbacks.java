/*
 * Rewarded-video callbacks tied to one episode row. Only the finished event acts: it plays the
 * episode or opens download selection for it, depending on the flag captured at construction.
 * Load, show, failure, close, expiry and click events are all ignored, so an ad that fails or is
 * abandoned before finishing starts nothing.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.appodeal.ads.RewardedVideoCallbacks;
import episodes.Episode;

public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {

    public final Episode item;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public final int episode;
    public final  boolean directShow;


    public AppodealRewardedCallbacks(EpisodeAdapter.EpisodeViewHolder holder, boolean directShow, Episode item, int episode) {
        this.holder = holder;
        this.directShow = directShow;
        this.item = item;
        this.episode = episode;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoFinished(double amount, String str) {
        // True plays the stored episode through the row's holder; false asks the adapter to start
        // download selection for the item.
        if (directShow) {
            holder.playStream(item, episode);
        } else {
            EpisodeAdapter.startDownloadSelection(holder.adapter, item);
        }
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }
}
