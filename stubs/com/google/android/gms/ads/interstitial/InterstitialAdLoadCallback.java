// Stand-in for Google Mobile Ads
// (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback): told how an interstitial
// load ended. Loads never fail here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
