/*
 * Resumes episode playback once an AdMob interstitial ends, whether it was dismissed or failed to
 * show. It uses the player, episode item and position held by the load callback that created it.
 * Both paths clear the player's interstitialAd first and then open or play the episode, depending
 * on the controller's play mode.
 */
package app.player.ui;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerController;
import timber.log.Timber;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback loadCallback;

    public AdFullScreenCallback(AdMobInterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobInterstitialLoadCallback cb = loadCallback;
        // The spent ad is dropped before the episode starts, so the player keeps no reference to a
        // finished interstitial.
        cb.player.interstitialAd = null;
        Timber.d("The ad was dismissed.");
        EasyPlexMainPlayer p = cb.player;
        if (((PlayerController) p.getPlayerController()).getPlayMode().equals("1")) {
                    p.openAnimeEpisode( cb.item, cb.position);
        } else {
                    p.playAnimeEpisode( cb.item, cb.position);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // A show failure takes the dismissal path, so the episode still starts.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }
}
