package app.ads;

import android.content.Context;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * Unity ad flow for an episode. Once the ad loads it is shown on the stored context, and
 * completion plays the stored episode at its position through the episode holder.
 */
public final class UnityRewardListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final Context context;
    public final Episode item;
    public final int position;

    public UnityRewardListener(int position, Context context, EpisodeAdapter2.EpisodeViewHolder listener, Episode item) {
        this.listener = listener;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // context is cast to the player activity, so any other Context throws ClassCastException.
        // The unit id comes from the adapter's configSource settings, not from placementId.
        UnityAds.show((EasyPlexMainPlayer) context, listener.adapter.configSource.getSettings().getUnityAdUnitId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowClick(String placementId) {
            }
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Any completion state, completed or skipped, plays the episode.
                EpisodeAdapter2.EpisodeViewHolder h = listener;
                Episode ep = item;
                int p = position;
                Context ctx = context;
                h.playEpisode(ep,p,ctx);
            }
            // A show failure starts nothing, so the episode does not play.
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }
            @Override
            public void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    /**
     * A load failure also starts nothing; no show is attempted.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
