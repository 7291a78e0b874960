/*
 * Loads one AdMob interstitial for a FacebookAdsManager and its media, shows it as soon as it
 * arrives, and leaves playback to AdmobFullScreenCallback on dismissal.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

public final class AdmobLoadCallback2 extends InterstitialAdLoadCallback {
    public final app.ads.FacebookAdsManager loader;
    public final Media media;

    public AdmobLoadCallback2(app.ads.FacebookAdsManager loader, Media media) {
        this.loader = loader;
        this.media = media;
    }

    /**
     * A load failure shows nothing and starts no playback.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        loader.getClass();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        loader.getClass();
        // loader.activity must be the player activity or the cast throws ClassCastException; the
        // full-screen callback is attached after show() is called.
        ad.show((EasyPlexMainPlayer) loader.activity);
        ad.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
