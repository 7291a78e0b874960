/*
 * Runs a Facebook interstitial in front of series playback: the stored ad is shown when it loads.
 * Playback of the stored history entry and media starts either when the ad is dismissed or when it
 * reports an error. Unlike the episode screen's listener, the error path calls startPlayback
 * directly rather than through the dismiss handler.
 */
package app.handlers2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * Facebook interstitial of the series screen (RewardedAdClickListener2 mode 0): shown once loaded;
 * playback of the history entry starts when it is dismissed, as with SerieDetailsVungleCallback.
 */
public final class SerieInterstitialListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public SerieInterstitialListener(SerieDetailsActivity activity, InterstitialAd ad, History history, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onError(Ad source, AdError adError) {
        // An ad error does not block the user, because playback starts as if the ad had been
        // dismissed.
        activity.startPlayback(history, media);
    }

    @Override
    public void onAdLoaded(Ad source) {
        // Showing from the load callback keeps the ad from being shown before it has loaded.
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
        activity.startPlayback(history, media);
    }
}
