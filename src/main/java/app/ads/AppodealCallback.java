/*
 * Shows the Appodeal interstitial as soon as it reports loaded and, once the user closes it,
 * starts playback of the captured media through the movie view holder's static playMedia. Every
 * other interstitial event does nothing, so a failed load or a failed show never reaches playback.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealCallback implements InterstitialCallbacks {
    public final MoviesAdapter.MovieViewHolder holder;
    public final Media media;

    public AppodealCallback(MoviesAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The holder's fragment context is cast to EasyPlexMainPlayer, so a list hosted anywhere
        // else throws ClassCastException here.
        Appodeal.show((EasyPlexMainPlayer) holder.fragment.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        MoviesAdapter.MovieViewHolder.playMedia(holder, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
