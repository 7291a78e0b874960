/*
 * Load listener whose success and failure callbacks both do nothing, for loads whose outcome is
 * not acted on.
 */
package animedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsEmptyLoadListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError err, String message) {

    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {

    }
}
