package callbacks;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity load listener of the movie screen. The screen only preloads the rewarded placement here
 * (loadMovieDetails); the ad is shown later from the watch-ads dialog, so a load needs no action.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public UnityAdsLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
