package com.ibm.icu.impl.number;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import app.ads.EmbedMoviesAdapter;

/**
 * Appodeal interstitial callbacks of the AdChoiceClickListener flow (app.ads): the ad is shown once
 * loaded, and the media plays when it is closed.
 */
public final class v_2 implements InterstitialCallbacks {
    public final EmbedMoviesAdapter fragment;
    public final Media media;
    /** Set once the media has started; Appodeal keeps this listener and its autocache reloads after a close. */
    private boolean played;

    public v_2(EmbedMoviesAdapter fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((EasyPlexMainPlayer) fragment.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
        if (!played) {
            onInterstitialClosed();
        }
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        if (!played) {
            onInterstitialClosed();
        }
    }

    @Override
    public void onInterstitialClicked() {
    }

    /**
     * A close plays the media; a failed load or show plays it if it has not started yet.
     */
    @Override
    public void onInterstitialClosed() {
        played = true;
        EmbedMoviesAdapter.playMedia(fragment, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
