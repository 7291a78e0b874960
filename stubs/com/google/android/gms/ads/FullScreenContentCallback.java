// Stand-in for Google Mobile Ads (com.google.android.gms.ads.FullScreenContentCallback): hears
// when a full-screen ad is shown and dismissed. Every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
