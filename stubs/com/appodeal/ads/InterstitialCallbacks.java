// Stand-in for Appodeal 3 (com.appodeal.ads.InterstitialCallbacks): the interstitial callbacks.
package com.appodeal.ads;

/**
 * Here only loaded, shown, closed fire.
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
