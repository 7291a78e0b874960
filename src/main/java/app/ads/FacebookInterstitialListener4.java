/*
 * Plays a media item through EmbedMoviesAdapter.playMedia around a Facebook interstitial. Once the
 * ad loads it is shown, and playback starts either when the ad is dismissed or when it reports an
 * error, so the viewer reaches the media in both cases. Click, impression and display events are
 * ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.Media;

public final class FacebookInterstitialListener4
implements InterstitialAdListener {
    public final EmbedMoviesAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener4(EmbedMoviesAdapter embedMoviesAdapter, InterstitialAd interstitialAd, Media media) {
        this.owner = embedMoviesAdapter;
        this.ad = interstitialAd;
        this.media = media;
    }

    /**
     * On error the media plays without the ad.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        EmbedMoviesAdapter.playMedia(this.owner, this.media);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd instance passed to the constructor; the Ad argument is not
        // used.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        EmbedMoviesAdapter.playMedia(this.owner, this.media);
    }
}
