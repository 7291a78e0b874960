/*
 * Keeps the interstitial it listens to so it can show it as soon as it has loaded, then starts the
 * held media's stream through startStream once that interstitial is dismissed; the other callbacks
 * are empty.
 */
package com.quavera.latinotv.ui.streaming;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Facebook interstitial of the live-stream screen (RewardedAdClickListener): shown once loaded; the
 * stream starts when it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final StreamingetailsActivity activity;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookAdListener(StreamingetailsActivity activity, InterstitialAd ad, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onError(Ad source, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad source) {
        // Shows the stored ad rather than the source argument, so this listener must be attached
        // to that same InterstitialAd.
        ad.show();
    }

    @Override
    public void onAdClicked(Ad source) {
    }

    @Override
    public void onLoggingImpression(Ad source) {
    }

    @Override
    public void onInterstitialDisplayed(Ad source) {
    }

    @Override
    public void onInterstitialDismissed(Ad source) {
        activity.startStream(media);
    }
}
