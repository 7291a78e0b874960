/*
 * When Unity reports the placement as loaded, the ad is shown at once on the row's screen. The
 * episode then plays through the row when the show completes. A failed load or a failed show only
 * toasts the not-ready message, and the episode does not play.
 */
package app.episode.dialogs;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener of a latest-episode row (ui.actions.RewardedAdClickListener): once the ad loads
 * it is shown, and the episode plays when the show completes.
 */
public final class UnityRewardListener implements IUnityAdsLoadListener {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public UnityRewardListener(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        LatestEpisodeAdapter adapter = holder.adapter;
        // UnityAds.show needs an Activity, so the adapter's context must be a BaseActivity here,
        // or the cast throws ClassCastException. The loaded placement id is passed on, so the ad
        // that just loaded is the one shown.
        UnityAds.show((BaseActivity) adapter.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // A failed show plays nothing; the user only sees the message.
                Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // state is not checked, so a skipped show plays the episode just like a finished
                // one.
                holder.playLatestEpisode(episode);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Nothing is shown and the episode does not play.
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
    }
}
