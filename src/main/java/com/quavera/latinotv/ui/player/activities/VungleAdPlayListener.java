package com.quavera.latinotv.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import controller.PlayerController;

import downloads.DownloadTrack;

/**
 * Plays a Vungle ad once it has loaded, then starts the given item at the given position on the
 * player.
 */
public final class VungleAdPlayListener implements LoadAdCallback {
    public final EasyPlexMainPlayer player;
    public final DownloadTrack item;
    public final int position;

    public VungleAdPlayListener(EasyPlexMainPlayer player, DownloadTrack item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void a(VungleException exception, String str) {

    }

    @Override
    public final void onAdLoad(String str) {
        String placementId = this.player.settingsManager.getSettings().getVunglePlacementId();
        // Uses the placement from settings with a default AdConfig, not the id passed to onAdLoad.
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void a(VungleException vungleException, String str2) {

            }

            @Override
            public void b(String str2) {
            }

            @Override
            public void c(String str2) {
            }

            @Override
            public void d(String str2) {
            }

            @Override
            public void e(String str2) {
            }

            @Override
            public void f(String str2) {
            }

            @Override
            public void onAdEnd(String str2, boolean completed, boolean clicked) {
            }

            @Override
            public void h(String str2) {
            }

            // Of all the play callbacks, only this one starts playback. onAdEnd and the others do
            // nothing.
            @Override
            public void i(String str2) {

                // Mode "1" plays through playEpisode, any other through playAnimeEpisode.
                if (((PlayerController) VungleAdPlayListener.this.player.getPlaybackController()).getPlayMode().equals("1")) {
                    VungleAdPlayListener.this.player.playEpisode(VungleAdPlayListener.this.item, VungleAdPlayListener.this.position);
                } else {
                    VungleAdPlayListener.this.player.playAnimeEpisode(VungleAdPlayListener.this.item, VungleAdPlayListener.this.position);
                }
            }
        });
    }
}
