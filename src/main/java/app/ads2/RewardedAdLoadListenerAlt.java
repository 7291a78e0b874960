/*
 * Stores a rewarded ad load result on the presenter the same way as RewardedAdLoadListener:
 * success replaces the cached ad and failure clears it to null. RewardedAdFullScreenCallback uses
 * this listener for its reload after an ad is dismissed.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListenerAlt extends RewardedAdLoadCallback {
    public final HistoryPresenter.HistoryHolder owner;

    public RewardedAdLoadListenerAlt(HistoryPresenter.HistoryHolder holder) {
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

        holder.presenter.rewardedAd = rewardedAd;

    }
}
