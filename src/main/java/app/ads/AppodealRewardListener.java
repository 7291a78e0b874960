package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

/**
 * Appodeal interstitial callbacks for the stream-list reward flow (RewardAdClickListener type 0): the
 * ad is shown once loaded, and the episode launches when it is closed.
 */
public final class AppodealRewardListener implements InterstitialCallbacks {
    public final EpisodeAdapter.MovieViewHolder owner;
    public final Episode item;
    public final int position;
    public final Context context;

    public AppodealRewardListener(int position, Context context, EpisodeAdapter.MovieViewHolder owner, Episode item) {
        this.position = position;
        this.context = context;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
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

    /**
     * Only a close launches the episode; a failed load or show leaves it waiting.
     */
    @Override
    public void onInterstitialClosed() {
        owner.launchEpisode(item, position, context);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
