package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * IronSource interstitial listener for EmbedMoviesAdapter. It shows the ad as soon as it is ready
 * and starts playback only when the ad is closed.
 */
public final class InterstitialListener implements LevelPlayInterstitialListener {

    public final EmbedMoviesAdapter parent;
    public final Media media;

    public InterstitialListener(EmbedMoviesAdapter parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(parent.sessionManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // nothing to do
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        // nothing to do
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
        // nothing to do
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        EmbedMoviesAdapter.playMedia(parent, media);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        // nothing to do
    }

    @Override
    public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // Playback normally starts here. A failed show starts the movie from onAdShowFailed; a
        // failed load may be the adapter's own preload (IronSource keeps one listener), so it
        // starts nothing.
        EmbedMoviesAdapter.playMedia(parent, media);
    }
}
