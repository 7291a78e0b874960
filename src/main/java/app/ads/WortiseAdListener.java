/*
 * Shows one Wortise interstitial before a movie from MoviesAdapter plays. The played flag makes
 * failures start playback only if dismissal has not, and keeps the reload after dismissal from
 * being shown.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/**
 * MoviesAdapter version of the Wortise flow: show on load, play on dismiss or on failure.
 */
public final class WortiseAdListener implements InterstitialAd.Listener {
    public final MoviesAdapter.MovieViewHolder owner;
    public final Media media;
    public final InterstitialAd ad;
    /**
     * Starts false and is set by the first playback. Trace: load, show, dismiss sets it and
     * reloads. That reload's onInterstitialLoaded sees true and does not show it, and a failed
     * reload does not play a second time.
     */
    private boolean played;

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
        // Plays first, then requests the next ad. That load is kept for later and not shown here.
        played = true;
        MoviesAdapter.MovieViewHolder.playMedia(owner,media);
        ad.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // If the first load fails, this is the only playback.
        if (!played) {
            played = true;
            MoviesAdapter.MovieViewHolder.playMedia(owner,media);
        }
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        if (!played) {
            played = true;
            MoviesAdapter.MovieViewHolder.playMedia(owner,media);
        }
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // Shows only while no playback has started.
        if (!played) {
            ad.showAd();
        }
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
