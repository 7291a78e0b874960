package callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

/**
 * Keeps the AdMob rewarded ad loaded for the movie screen (loadRewardedAd), as
 * app.handlers2.RewardedAdLoadListener does for the series screen.
 */
public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    public RewardedAdLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.setRewardedAd(rewardedAd);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // No older ad is kept, so the screen treats the ad as unavailable.
        activity.setRewardedAd(null);
    }
}
