/*
 * Stores the outcome of a rewarded ad load on the presenter: a loaded ad replaces the cached
 * field, and a failed load sets it to null so code that reads the field finds no ad ready.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final HistoryPresenter.HistoryHolder owner;

    public RewardedAdLoadListener(HistoryPresenter.HistoryHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        HistoryPresenter.HistoryHolder holder = owner;
        holder.presenter.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        HistoryPresenter.HistoryHolder holder = owner;

        // The latest result wins, replacing any ad cached earlier.
        holder.presenter.rewardedAd = rewardedAd;
    }
}
