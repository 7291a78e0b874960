/*
 * Continues episode playback after a rewarded video from the com.appodeal.ads library finishes.
 * useDirect chooses between playing the video at index through the view holder and opening the
 * episode's source list through the presenter. Every other callback does nothing, including load
 * failure, show failure, expiry and close.
 */
package app.handlers2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode;

public final class RewardedVideoListener implements RewardedVideoCallbacks {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final boolean useDirect;
    public final Episode episode;
    public final int index;

    public RewardedVideoListener(DetailsPresenter2.DetailsViewHolder detailsViewHolder, boolean z, Episode episode, int i) {
        this.holder = detailsViewHolder;
        this.useDirect = z;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // Only this callback acts, so the episode action depends on the finished event being
        // delivered.
        if (this.useDirect) {
            this.holder.playEpisodeAt(this.episode, this.index);
        } else {
            DetailsPresenter2.openEpisodeSources(this.holder.presenter, this.episode);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
