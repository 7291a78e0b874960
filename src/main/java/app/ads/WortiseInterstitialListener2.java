package app.ads;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Plays the embed media once the interstitial is dismissed. Load and show failures start playback
 * if it has not started yet.
 */
public final class WortiseInterstitialListener2 implements InterstitialAd.Listener {
    public final EmbedMoviesAdapter.EmbedViewHolder owner;
    public final Media media;
    public final InterstitialAd ad;
    private boolean played;

    public WortiseInterstitialListener2(EmbedMoviesAdapter.EmbedViewHolder owner, Media media, InterstitialAd ad) {
        this.owner = owner;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Playback starts before the next ad is requested. That reload is only preloaded and is
        // not shown from this listener.
        played = true;
        EmbedMoviesAdapter.playMedia(owner.adapter,media);
        ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        if (!played) {
            played = true;
            EmbedMoviesAdapter.playMedia(owner.adapter,media);
        }
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        if (!played) {
            played = true;
            EmbedMoviesAdapter.playMedia(owner.adapter,media);
        }
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!played) {
            ad.showAd();
        }
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
