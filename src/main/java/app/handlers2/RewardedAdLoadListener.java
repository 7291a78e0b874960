/*
 * Load callback that writes the AdMob load result into the series details activity's rewardedAd
 * field: the loaded ad on success and null on failure. A null field therefore means no ad is
 * ready.
 */
package app.handlers2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * Stores the loaded AdMob rewarded ad on the series details screen.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final SerieDetailsActivity activity;

    public RewardedAdLoadListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }
}
