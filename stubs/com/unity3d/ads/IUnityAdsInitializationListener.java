// Stand-in for Unity Ads 4 (com.unity3d.ads.IUnityAdsInitializationListener).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
