/*
 * Drives one Wortise interstitial before playing a media item. The ad shows as soon as it loads,
 * and playback starts when the ad is dismissed or, before any dismissal, when it fails to load or
 * show.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

public final class WortiseInterstitialListener4 implements InterstitialAd.Listener {

    public final MediaDetailsFragment.Holder holder;
    public final Media media;
    public final InterstitialAd interstitialAd;
    /**
     * Becomes true on the first dismissal and is never cleared. The reload started on dismissal
     * reports to this same listener, and this flag keeps its load from showing and its failures
     * from starting playback again.
     */
    private boolean dismissed;

    public WortiseInterstitialListener4(MediaDetailsFragment.Holder holder, Media media, InterstitialAd interstitialAd) {
        this.holder = holder;
        this.media = media;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Playback begins on dismissal, or on a failed load or show before dismissal.
        dismissed = true;
        MediaDetailsFragment.playMedia(holder.outer(), media);
        // Reloads right after dismissal. The next ad is kept loaded and not shown by this listener.
        this.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // For example, a failed reload after dismissal arrives here with dismissed true, so
        // playback does not start a second time.
        if (!dismissed) {
            MediaDetailsFragment.playMedia(holder.outer(), media);
        }
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        if (!dismissed) {
            MediaDetailsFragment.playMedia(holder.outer(), media);
        }
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!dismissed) {
            this.interstitialAd.showAd();
        }
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {

    }
}
