/*
 * Receives the result of an AdMob interstitial load for one episode click. It keeps the player,
 * episode item and position that AdFullScreenCallback later reads to start playback.
 */
package app.player.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import downloads.DownloadTrack;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final DownloadTrack item;
    public final int position;

    public AdMobInterstitialLoadCallback(EasyPlexMainPlayer player, DownloadTrack item, int position) {
        super();
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
                player.interstitialAd = null;
                // A load failure skips the ad and starts the episode at once, through the same
                // path as a dismissal.
                new AdFullScreenCallback(this).onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        EasyPlexMainPlayer p = player;
                // The ad is stored on the player and shown right away. The full-screen callback
                // set next resumes the episode when the ad closes or fails to show.
                p.interstitialAd = ad;
                ad.show(p);
                ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
