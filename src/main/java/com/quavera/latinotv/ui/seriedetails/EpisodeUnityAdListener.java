/*
 * Connects a Unity rewarded placement to the episode screen. A successful load triggers the show,
 * and a finished show passes the held episode back to EpisodeDetailsActivity.loadEpisode, which
 * runs the same playback path as the play button. A failed load or a failed show ends in the same
 * "not ready" toast, and nothing plays.
 */
package com.quavera.latinotv.ui.seriedetails;

import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener of the episode details screen (app.handlers2.RewardedAdClickListener kind 0):
 * once the ad loads it is shown, and the episode loads when the show completes.
 */
public final class EpisodeUnityAdListener implements IUnityAdsLoadListener {
    /**
     * The activity and episode are kept so that the nested show listener can still reach them once
     * the asynchronous load returns.
     */
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeUnityAdListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement that loaded is the one shown.
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(activity, activity.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // This runs for every completion state, because the state argument is never read.
                activity.loadEpisode(episode);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Nothing retries here, so playback needs a new tap.
        Toast.makeText(activity, activity.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
    }
}
