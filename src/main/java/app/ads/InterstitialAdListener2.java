package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Shows the IronSource interstitial as soon as it is ready and starts the media once the ad is
 * closed.
 */
public final class InterstitialAdListener2 implements LevelPlayInterstitialListener {

    public final FacebookAdsManager.AdLoadHolder owner;
    public final Media media;

    public InterstitialAdListener2(FacebookAdsManager.AdLoadHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

        // Media starts here once the ad closes. If showing fails, onAdShowFailed launches it. A
        // load failure may be an adapter's own preload (IronSource keeps one listener), so it
        // launches nothing.
        FacebookAdsManager.launchMedia(owner.manager, media);
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement name comes from the current settings.
        IronSource.showInterstitial(owner.manager.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        FacebookAdsManager.launchMedia(owner.manager, media);
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }
}
