package app.ads;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * MoviesAdapter version of the Wortise flow: show on load, play on dismiss, ignore failures.
 */
public final class WortiseAdListener implements InterstitialAd.Listener {
    public final MoviesAdapter.MovieViewHolder owner;
    public final Media media;
    public final InterstitialAd ad;

    public WortiseAdListener(MoviesAdapter.MovieViewHolder owner, Media media, InterstitialAd ad) {
        this.owner = owner;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Plays first, then requests the next ad. While this listener stays on ad, that load ends
        // in showAd again.
        MoviesAdapter.MovieViewHolder.playMedia(owner,media);
        ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        ad.showAd();
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
