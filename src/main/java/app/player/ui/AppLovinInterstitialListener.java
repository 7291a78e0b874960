/*
 * Starts one anime episode after an AppLovin MAX interstitial is hidden or fails to display, and
 * asks for the next interstitial to load. Load, display, click and load-failure events have empty
 * bodies, so a failed load starts no episode.
 */
package app.player.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerController;
import downloads.DownloadTrack;

public final class AppLovinInterstitialListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final DownloadTrack item;
    public final int position;

    public AppLovinInterstitialListener(EasyPlexMainPlayer player, DownloadTrack item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        EasyPlexMainPlayer p = player;
        // The reload is requested on the player's shared maxInterstitial before the episode
        // starts.
        p.maxInterstitial.loadAd();

            if (((PlayerController) p.getPlayerController()).getPlayMode().equals("1")) {
                p.openAnimeEpisode( item, position);
            } else {
                p.playAnimeEpisode( item, position);
            }

    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure is treated as a hide, so it also reloads and starts the episode.
        onAdHidden(ad);
    }
}
