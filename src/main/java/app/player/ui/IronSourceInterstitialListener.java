/*
 * Shows an ironSource interstitial as soon as one is ready, and starts one anime episode when it
 * closes or fails to show. The player's settings supply the placement name. The player, episode
 * item and position are fixed at construction, so each listener serves one episode. Open,
 * show-success and click events have empty bodies.
 */
package app.player.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerController;
import downloads.DownloadTrack;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final DownloadTrack item;
    public final int position;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, DownloadTrack item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        EasyPlexMainPlayer p = player;
            // The placement is read from the current settings when the ad becomes ready, not when
            // the listener is built.
            IronSource.showInterstitial(p.settingsManager.getSettings().getIronSourceInterstitialPlacement());

    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        EasyPlexMainPlayer p = player;
        // Play mode "1" opens the episode, and any other mode plays it directly. A failed show
        // comes here too; a load failure starts nothing.
        if (((PlayerController) p.getPlayerController()).getPlayMode().equals("1")) {
            p.openAnimeEpisode( item, position);
        } else {
            p.playAnimeEpisode( item, position);
        }
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // The adInfo of the failed show is passed on, but onAdClosed does not read it.
        onAdClosed(adInfo);
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }
}
