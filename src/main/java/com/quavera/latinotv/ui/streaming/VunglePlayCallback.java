/*
 * Vungle play callbacks tied to one live-stream screen and one channel. Of all events and
 * overloads, only the three-argument ad-end does anything.
 */
package com.quavera.latinotv.ui.streaming;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback of the live-stream screen (RewardedAdClickListener): the stream starts when
 * the ad ends.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final StreamingetailsActivity activity;
    public final Media media;

    public VunglePlayCallback(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * Ignores the completed and call-to-action flags, so an ad closed early still starts the
     * channel.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        activity.startStream(media);
    }

    /**
     * The one-argument ad-end is left empty, so only the overload above starts the channel.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error is ignored: the channel does not start and nothing is shown to the user.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
