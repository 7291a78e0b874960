/*
 * AppLovin MAX listener that acts only when the interstitial is hidden. It then plays the stored
 * media through FacebookAdsManager.playMedia and starts loading the next ad, while load and
 * display failures get no handling.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.quavera.latinotv.data.local.entity.Media;

/** Plays the media and reloads the interstitial once the ad is hidden. */
public final class AppLovinInterstitialListener implements MaxAdListener {
    public final FacebookAdsManager.InterstitialFlow owner;
    public final Media media;

    public AppLovinInterstitialListener(FacebookAdsManager.InterstitialFlow owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void onAdClicked(MaxAd maxAd) {}
    @Override public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}
    @Override public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        FacebookAdsManager.InterstitialFlow flow = owner;
        // playMedia takes the manager (flow.owner), not the flow itself.
        FacebookAdsManager.playMedia(flow.owner, media);
        // Loads a fresh ad into the manager's interstitialAd, the same instance reached through
        // flow.owner.
        flow.owner.interstitialAd.loadAd();
    }

    @Override public void onAdLoadFailed(String adUnitId, MaxError maxError) {}
    @Override public void onAdLoaded(MaxAd maxAd) {}
}
