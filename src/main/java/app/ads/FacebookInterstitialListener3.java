/*
 * Listens for an Audience Network interstitial: it shows the ad as soon as it loads. When the ad
 * is dismissed or a load error arrives, it returns to AdHost.onAdClosed, so the host continues in
 * both cases.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.Media;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final AdHost owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener3(AdHost owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd stored in the field rather than the Ad argument, so this
        // listener has to be attached to that same ad object.
        this.ad.show();
    }

    /**
     * A load error returns to AdHost the same way a dismissal does.
     */
    @Override
    public final void onError(Ad ad, AdError error) {
        AdHost.onAdClosed(this.owner, this.media);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Same call as in onError, so the host cannot tell a dismissed ad from a failed one.
        AdHost.onAdClosed(this.owner, this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
