/*
 * Continues episode playback behind a Unity reward ad. Once the ad loads, it is shown over the
 * context cast to EasyPlexMainPlayer, and only the show-complete callback calls the holder's
 * playEpisode with the stored episode, index and context. Load and show failures do nothing, so no
 * playback starts from here in those cases.
 */
package app.ads;

import android.content.Context;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityLoadListener2
implements IUnityAdsLoadListener {
    public final EpisodeAdapter.MovieViewHolder owner;
    public final Context context;
    public final Episode item;
    public final int index;

    /**
     * index comes first in the constructor but is stored last; the context must be an
     * EasyPlexMainPlayer for the show call below.
     */
    public UnityLoadListener2(int n, Context context, EpisodeAdapter.MovieViewHolder movieViewHolder, Episode episode) {
        this.owner = movieViewHolder;
        this.context = context;
        this.item = episode;
        this.index = n;
    }

    @Override
    public final void onUnityAdsAdLoaded(String string2) {
        IUnityAdsShowListener iUnityAdsShowListener = new IUnityAdsShowListener(){

            @Override
            public final void onUnityAdsShowStart(String string2) {
            }

            @Override
            public final void onUnityAdsShowClick(String string2) {
            }

            @Override
            public final void onUnityAdsShowComplete(String string2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not read, so playback starts for every completion state,
                // skipped or completed.
                UnityLoadListener2.this.owner.playEpisode(UnityLoadListener2.this.item, UnityLoadListener2.this.index, UnityLoadListener2.this.context);
            }

            @Override
            public final void onUnityAdsShowFailure(String string2, UnityAds.UnityAdsShowError unityAdsShowError, String string3) {
            }
        };
        UnityAds.show((EasyPlexMainPlayer)this.context, this.owner.adapter.settings.getSettings().getUnityRewardPlacement(), iUnityAdsShowListener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String string2, UnityAds.UnityAdsLoadError unityAdsLoadError, String string3) {
    }
}
