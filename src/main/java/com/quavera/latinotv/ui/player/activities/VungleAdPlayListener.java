/*
 * Plays a Vungle ad once loading succeeds, then starts playback of the stored item and position. A
 * load error skips the ad and plays at once. During play, an error is routed into the one-argument
 * onAdEnd, which calls playItem. playItem picks playEpisode or playAnimeEpisode from the
 * controller's play mode.
 */
package com.quavera.latinotv.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import controller.PlayerController;

import downloads.DownloadTrack;

public final class VungleAdPlayListener implements LoadAdCallback {
    public final EasyPlexMainPlayer player;
    public final DownloadTrack item;
    /**
     * Passed unchanged to whichever play method the mode selects.
     */
    public final int position;

    public VungleAdPlayListener(EasyPlexMainPlayer player, DownloadTrack item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onError(String str, VungleException exception) {
        // A failed load shows no ad, and playback starts straight away.
        playItem();
    }

    /** Mode "1" plays through playEpisode, any other through playAnimeEpisode. */
    private void playItem() {
        // equals is called on the play-mode string, so that string must be non-null for either
        // path to run.
        if (this.player.getPlaybackController().getPlayMode().equals("1")) {
            this.player.playEpisode(this.item, this.position);
        } else {
            this.player.playAnimeEpisode(this.item, this.position);
        }
    }

    @Override
    public final void onAdLoad(String str) {
        // The placement passed to playAd is read from settings, not taken from the id given to
        // onAdLoad.
        String placementId = this.player.settingsManager.getSettings().getVunglePlacementId();
        // A default AdConfig is used, with no options set here.
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void onError(String str2, VungleException vungleException) {
                // Forwarding to onAdEnd means a play error still starts playback, through the same
                // path as a finished ad.
                onAdEnd(str2);
            }

            @Override
            public void creativeId(String str2) {
            }

            @Override
            public void onAdStart(String str2) {
            }

            @Override
            public void onAdClick(String str2) {
            }

            @Override
            public void onAdRewarded(String str2) {
            }

            @Override
            public void onAdLeftApplication(String str2) {
            }

            @Override
            public void onAdEnd(String str2, boolean completed, boolean clicked) {
            }

            @Override
            public void onAdViewed(String str2) {
            }

            // Of all the play callbacks, only this one starts playback. The 3-argument onAdEnd and the others do
            // nothing.
            @Override
            public void onAdEnd(String str2) {

                playItem();
            }
        });
    }
}
