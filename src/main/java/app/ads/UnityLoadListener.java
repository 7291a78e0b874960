/*
 * Unity Ads load listener for the movie list. Once the placement loads, it shows the ad on the
 * player activity using the placement id from settings. An inline show listener then hands the
 * holder and media to MovieViewHolder.showNextAd when the show completes. Load and show failures,
 * starts and clicks are ignored.
 */
package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MoviesAdapter.MovieViewHolder parent;

    public final Media media;

    public UnityLoadListener(MoviesAdapter.MovieViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String str) {
        MoviesAdapter fragment = parent.fragment;
        // Shows the placement id read from settings at this moment, not the id passed to
        // onUnityAdsAdLoaded.
        UnityAds.show(((EasyPlexMainPlayer) fragment.context), fragment.sessionManager.getConfig().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String str) {

            }

            @Override
            public void onUnityAdsShowClick(String str) {

            }

            @Override
            public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                MoviesAdapter.MovieViewHolder holder = parent;
                MoviesAdapter.MovieViewHolder.showNextAd(holder, media);
            }

            @Override
            public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

            }
        });

    }

    @Override
    public void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {

    }
}
