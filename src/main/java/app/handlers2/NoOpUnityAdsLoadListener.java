/*
 * Ignores both the loaded and the failed-to-load events of Unity Ads, so a load call given this
 * listener gets no reaction either way.
 */
package app.handlers2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class NoOpUnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String str) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
