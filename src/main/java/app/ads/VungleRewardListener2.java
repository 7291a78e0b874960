/*
 * Listens for Vungle ad-play events from an episode row. When the ad ends through the
 * three-argument onAdEnd, it launches the stored episode through the row's MovieViewHolder with
 * the saved position and context.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;
import episodes.Episode;

/**
 * Only g() acts, by launching the episode. Every other PlayAdCallback callback is empty.
 */
public final class VungleRewardListener2 implements PlayAdCallback {
    public final EpisodeAdapter.MovieViewHolder callback;
    public final Episode item;
    public final int position;
    public final Context context;

    public VungleRewardListener2(int position, Context context, EpisodeAdapter.MovieViewHolder callback, Episode item) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    /**
     * Errors are not forwarded, so a failed play never launches the episode from this listener.
     */
    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void creativeId(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    /**
     * Launches whatever the reward and updateUI flags are, so an ad that ends without a reward
     * still plays the episode.
     */
    @Override
    public final void onAdEnd(String placementId, boolean reward, boolean updateUI) {
        int position = this.position;
        Context context = this.context;
        this.callback.launchEpisode(this.item, position, context);
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    /**
     * This one-argument form is empty; only the three-argument onAdEnd launches the episode.
     */
    @Override
    public final void onAdEnd(String placementId) {
    }
}
