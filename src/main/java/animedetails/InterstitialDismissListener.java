/*
 * Resumes playback of a history entry around an interstitial ad. The ad is shown as soon as it
 * loads, and the activity's playHistory runs with the stored history and media either after the ad
 * is closed or when it fails. Click, display and impression events do nothing.
 */
package animedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

    public InterstitialDismissListener(AnimeDetailsActivity animeDetailsActivity,
                                       InterstitialAd interstitialAd,
                                       History history,
                                       Media media) {
        this.activity = animeDetailsActivity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Because the ad is shown from onAdLoaded, it appears as soon as loading ends, and
        // playback waits until it is dismissed.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The error details are not read; any failure goes straight to playback.
        activity.playHistory(history, media);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Reads the activity's static field; the value is unused.
        int i = AnimeDetailsActivity.initMarker;
        // Playback resumes here on dismissal; onError resumes it when the load fails.
        activity.playHistory(history, media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
