/*
 * Shows a loaded AdMob interstitial over the player activity held in PlayerAdState. It then
 * attaches an AdFullScreenCallback built from this callback, so the follow-up to the ad reaches
 * the same owner and media. A failed load does nothing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

public final class AdMobInterstitialCallback2
extends InterstitialAdLoadCallback {
    public final PlayerAdState owner;
    public final Media media;

    public AdMobInterstitialCallback2(PlayerAdState playerAdState, Media media) {
        this.owner = playerAdState;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Load failures are ignored.
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        PlayerAdState playerAdState = this.owner;
        // The player field is cast to EasyPlexMainPlayer because show takes an Activity; any other
        // type there throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer)playerAdState.player);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
