// Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds.MaxNativeAdLoader): with no
// network, loadAd() always succeeds and hands the listener an empty MaxNativeAdView on the main
// Looper. destroy() has nothing to free.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public final class MaxNativeAdLoader {

    private final Context context;

    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                MaxNativeAdListener listener = nativeAdListener;
                if (listener != null) {
                    listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
                    });
                }
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
