/*
 * Shows a Unity Ads interstitial as soon as one loads, then resumes playback through the
 * AdLoadHolder once the show completes, whatever the completion state. The type "serie" plays the
 * series episode at position; any other type plays the episode. A failed load, a failed show, a
 * click or a start does nothing, so playback continues only after a completed show.
 */
package app.episode.dialogs;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {
    public final EpisodeAdsAdapter.AdLoadHolder callback;
    public final LatestEpisodes episode;
    public final int position;
    public final String type;

    public UnityAdLoadListener2(EpisodeAdsAdapter.AdLoadHolder slider, String str, LatestEpisodes latestEpisodes, int i) {
        this.callback = slider;
        this.type = str;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeAdsAdapter adapter = this.callback.outer;
        // The adapter's context is cast to BaseActivity, so it must be that kind of activity. The
        // placement shown is the interstitial placement from settings, not the placementId that
        // was loaded.
        UnityAds.show((BaseActivity) adapter.context, adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {

            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (type.equals("serie")) {
                    callback.playSerieEpisode(episode, position);
                } else {

                    callback.playEpisode(episode);
                }
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public final void onUnityAdsShowStart(String s) {

            }
        });

    }
    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }
}
