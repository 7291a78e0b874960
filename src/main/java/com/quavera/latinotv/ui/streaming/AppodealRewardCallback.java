/*
 * Starts the stream of the held media through the activity's startStream when Appodeal reports a
 * rewarded video as finished; the other callbacks do nothing, so loading, showing, failing or
 * closing alone never starts it.
 */
package com.quavera.latinotv.ui.streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Appodeal rewarded callbacks of the live-stream screen (RewardedAdClickListener): the stream starts
 * once the video has finished.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public AppodealRewardCallback(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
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
        // Closing goes to the empty onRewardedVideoClosed and does not start the stream; only this
        // finished event does.
        activity.startStream(media);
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
