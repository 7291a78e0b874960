/*
 * Neither callback does anything, so a Unity Ads load given this listener leads to no further
 * action, whether it finishes or fails.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Unity Ads load listener that ignores both callbacks. */
public final class NoOpUnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override public final void onUnityAdsAdLoaded(String placementId) {}
    @Override public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {}
}
