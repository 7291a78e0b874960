/*
 * Rewarded-video callbacks tied to one live-stream screen and one channel, both fixed at
 * construction. Only the reward callback acts. Showing, clicking, closing and availability changes
 * all do nothing.
 */
package com.quavera.latinotv.ui.streaming;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * IronSource rewarded listener of the live-stream screen (RewardedAdClickListener): the stream starts
 * once the reward is granted, and the next rewarded video is requested.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public IronSourceRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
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

    /**
     * Playback depends on the reward event alone, so an ad that fails to show or is closed early
     * never starts the channel.
     */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // startStream may still show a link picker or the no-stream dialog instead of playing at
        // once.
        activity.startStream(media);
        // Asks for the next video through the static IronSource entry point, so a later tap has an
        // ad ready.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
