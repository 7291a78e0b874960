// Stand-in for the Wortise SDK (com.wortise.ads.AdError): why an ad failed. Only NO_FILL is ever
// reported (see interstitial.InterstitialAd).
package com.wortise.ads;

public enum AdError {
    NO_FILL
}
