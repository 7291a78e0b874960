package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

/** Shows the interstitial once loaded; on dismissal plays the media and reloads the ad. */
public final class WortiseInterstitialListener3 implements InterstitialAd.Listener {
    public final FacebookAdsManager.InterstitialFlow owner;
    public final Media media;
    public final InterstitialAd ad;
    private boolean shown;

    public WortiseInterstitialListener3(FacebookAdsManager.InterstitialFlow owner, Media media,
                                        InterstitialAd ad) {
        this.owner = owner;
        this.media = media;
        this.ad = ad;
    }

    @Override public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {}

    /**
     * The media plays first, then the same ad instance is reloaded.
     */
    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        FacebookAdsManager.playMedia(owner.owner, media);
        ad.loadAd();
    }

    /**
     * A failed load shows a toast, and the media plays if the ad was never shown.
     */
    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        Toast.makeText(owner.owner.context, ("onInterstitialFailed" + adError), Toast.LENGTH_SHORT).show();
        if (!shown) {
            FacebookAdsManager.playMedia(owner.owner, media);
        }
    }

    @Override public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        FacebookAdsManager.playMedia(owner.owner, media);
    }
    @Override public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {}

    /**
     * The ad is shown once, as soon as it first loads. A failure to show plays the media.
     */
    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!shown) {
            shown = true;
            ad.showAd();
        }
    }

    @Override public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {}
}
