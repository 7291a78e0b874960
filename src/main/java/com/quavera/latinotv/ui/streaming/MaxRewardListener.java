package com.quavera.latinotv.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * AppLovin MAX rewarded listener of the live-stream screen (RewardedAdClickListener): the stream
 * starts once the rewarded video completes, and the next ad is loaded.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public MaxRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The screen shows this ad only when it is ready, so it is loaded again for the next tap.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        activity.startStream(media);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
