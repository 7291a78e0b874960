/*
 * Listens for Appodeal interstitial events on behalf of an AdHost and a Media. Once an
 * interstitial loads, it is shown over the host's activity, and closing it calls AdHost.onAdClosed
 * so the host can carry on. The load-failure and show-failure callbacks are empty, so those
 * outcomes never reach AdHost from this listener.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialCallback implements InterstitialCallbacks {
    public final AdHost owner;
    public final Media media;

    public AppodealInterstitialCallback(AdHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    /**
     * The episode-list form (RewardAdClickListener2): the interstitial is shown over the player
     * {@code context} and the episode plays once it is closed.
     */
    public AppodealInterstitialCallback(int index, android.content.Context context, EpisodeAdapter2.EpisodeViewHolder holder, episodes.Episode episode) {
        // The media is null in this form; the AdHost built by forEpisode carries the episode,
        // index and context instead.
        this(AdHost.forEpisode(holder, episode, index, context), null);
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        AdHost.onAdClosed(this.owner, this.media);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The host activity is cast to EasyPlexMainPlayer, so the cast throws ClassCastException
        // if the ad was requested from any other Activity.
        Appodeal.show((EasyPlexMainPlayer) this.owner.activity, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
