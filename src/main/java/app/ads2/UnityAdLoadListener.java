/*
 * Unity Ads load listener whose callbacks do nothing, so both successful and failed loads go
 * unhandled and unlogged.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String s) {
    }
}
