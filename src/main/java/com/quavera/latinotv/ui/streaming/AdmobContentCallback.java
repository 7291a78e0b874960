package com.quavera.latinotv.ui.streaming;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the AdMob rewarded ad on the live-stream screen: a shown ad is dropped, and
 * a dismissal loads the next one.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final StreamingetailsActivity activity;

    public AdmobContentCallback(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
}
