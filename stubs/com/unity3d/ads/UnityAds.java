// Stand-in for Unity Ads 4 (com.unity3d.ads.UnityAds): start-up completes at once, with no
// network.
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    /** Why start-up failed; it never fails here. */
    public enum UnityAdsInitializationError {
    }
}
