/*
 * Unity Ads show callbacks tied to one screen and one channel set at construction. Only completion
 * acts; failure, start and click do nothing.
 */
package com.quavera.latinotv.ui.streaming;

import com.quavera.latinotv.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity show listener of the live-stream screen (RewardedAdClickListener): the stream starts when the
 * show completes.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public UnityShowListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * Runs for every completion state, so a skipped show also starts the channel. No further ad is
     * loaded here.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.startStream(media);
    }
}
