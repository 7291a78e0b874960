// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd): a loaded native
// ad. It carries no content, and destroy() has nothing to free.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public NativeAd() {
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
