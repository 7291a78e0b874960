/*
 * Keeps the series details activity's rewardedAd field in step with the ad's full-screen
 * lifecycle. It clears the field once the ad closes or cannot be shown, and it requests a new ad
 * only after a dismissal.
 */
package app.handlers2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * Full-screen-content listener for the AdMob rewarded ad on the series details screen.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final SerieDetailsActivity activity;

    public FullScreenAdCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The field is cleared first, then a new load is requested. The show-failure path below
        // clears the field without reloading.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError e) {
        super.onAdFailedToShowFullScreenContent(e);
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() { }
}
