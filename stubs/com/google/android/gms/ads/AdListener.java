// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener): load events of an
// AdLoader. Loads never fail here, so onAdFailedToLoad is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
