/*
 * Chains loading and showing a rewarded ad for one episode row. Once a placement loads, it shows
 * the adapter's configured reward placement on the details activity. When the show completes, it
 * plays the episode or opens download selection, as the flag selects. Load failures and show
 * failures, starts and clicks are ignored.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import episodes.Episode;

public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {

    public final Episode item;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public final int episode;
    public final boolean directShow;

    public UnityRewardedLoadListener(EpisodeAdapter.EpisodeViewHolder holder, boolean directShow, Episode item, int episode) {
        this.holder = holder;
        this.directShow = directShow;
        this.item = item;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {

    }

    @Override
    public final void onUnityAdsAdLoaded(final String placementId) {

        EpisodeAdapter seasonsAdapter = holder.adapter;
        final UnityRewardedLoadListener unityRewardedLoadListener = this;

        // The adapter's context is cast to the details activity, so this works only when the
        // adapter was built with that activity. The placement shown comes from settings, not from
        // the placementId that just loaded.
        UnityAds.show((AnimeDetailsActivity) seasonsAdapter.context, seasonsAdapter.configProvider.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                // The completion state is not checked, so a skipped show continues to playback or
                // download just like a completed one.
                if (unityRewardedLoadListener.directShow) {
                    holder.playStream(item, episode);
                } else {
                    EpisodeAdapter.startDownloadSelection(unityRewardedLoadListener.holder.adapter, unityRewardedLoadListener.item);
                }
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }

            @Override
            public final void onUnityAdsShowClick(String str) {
            }
        });
    }
}
