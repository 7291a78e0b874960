/*
 * Stores a newly loaded rewarded ad on the anime details activity, or clears the activity's slot
 * when loading fails, so a failed load leaves null instead of an older ad.
 */
package animedetails;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public RewardedLoadCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // getClass() throws NullPointerException if the activity reference is null, before the ad
        // is stored.
        this.activity.getClass();
        this.activity.rewardedAd = rewardedAd;
    }
}
