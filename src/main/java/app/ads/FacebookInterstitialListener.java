/*
 * Audience Network interstitial listener that shows its own ad as soon as it loads. On dismissal
 * it hands the manager and media to FacebookAdsManager.handleInterstitialDismissed, the same step
 * the Appodeal callbacks use. Errors, clicks and impressions are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.Media;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final FacebookAdsManager parent;

    public final InterstitialAd ad;

    public final Media media;

    public FacebookInterstitialListener(FacebookAdsManager parent, InterstitialAd ad, Media media) {
        this.parent = parent;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        FacebookAdsManager.handleInterstitialDismissed(parent, media);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the callback argument, so this listener must be attached
        // to the ad it was built with.
        this.ad.show();
    }
}
