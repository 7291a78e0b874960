/*
 * Keeps the anime details screen's rewarded ad slot current. After the ad is closed, the slot is
 * cleared and a new rewarded ad is requested with the ad unit id from settings, for
 * RewardedLoadCallback to store. A failure to show only clears the slot and requests nothing.
 */
package animedetails;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    public RewardedFullScreenCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the slot first means the ad that was just used cannot be shown again while the
        // new one loads.
        this.activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this.activity,
                this.activity.settingsManager.getSettings().getAdmobRewardedId(), adRequest,
                new RewardedLoadCallback(this.activity));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
