package app.player.ui;

import com.appodeal.ads.InterstitialCallbacks;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerController;
import downloads.DownloadTrack;

/**
 * When the Appodeal interstitial closes, starts the episode the listener was created for.
 */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final DownloadTrack item;
    public final int position;
    /** Set once the episode has started; Appodeal keeps this listener and its autocache reloads after a close. */
    private boolean played;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, DownloadTrack item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        played = true;
        EasyPlexMainPlayer p = player;
        // Play mode "1" opens the episode, and any other mode plays it directly. Load and show
        // failures start it as a close would, if it has not started yet.
        if (((PlayerController) p.getPlayerController()).getPlayMode().equals("1")) {
            p.openAnimeEpisode( item, position);
        } else {
            p.playAnimeEpisode( item, position);
        }
    }

    @Override
    public final void onInterstitialFailedToLoad() {
        if (!played) {
            onInterstitialClosed();
        }
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialShowFailed() {
        if (!played) {
            onInterstitialClosed();
        }
    }

    @Override
    public final void onInterstitialExpired() {
    }
}
