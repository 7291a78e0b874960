/*
 * Appodeal interstitial callbacks tied to a FacebookAdsManager and a media. A finished load shows
 * the interstitial immediately on the player activity, and closing it passes control to
 * FacebookAdsManager.handleInterstitialDismissed. Every other event is ignored.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {

    public final FacebookAdsManager parent;

    public final Media media;

    public AppodealInterstitialCallbacks(FacebookAdsManager parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Shows whether or not the load was a precache; parent.context must be an
        // EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) parent.context, Appodeal.INTERSTITIAL);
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
        FacebookAdsManager.handleInterstitialDismissed(parent, media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
