/*
 * Keeps the presenter's cached rewarded ad in step with the full-screen ad's lifecycle. When an ad
 * is dismissed the cache is cleared and a new ad is requested with the stored ad unit id, and
 * RewardedAdLoadListenerAlt stores the result. When an ad fails to show, the cache is cleared
 * without a reload.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {
    public final HistoryPresenter.HistoryHolder owner;

    public RewardedAdFullScreenCallback(HistoryPresenter.HistoryHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        HistoryPresenter.HistoryHolder holder = this.owner;
        // Clearing before the load starts means the used ad cannot be shown again while the next
        // one is on its way.
        holder.presenter.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();

        String admobRewardedAdId = holder.presenter.settings.prefs().getRewardedAdId();
        RewardedAdLoadListenerAlt rewardedAdLoadListener = new RewardedAdLoadListenerAlt(this.owner);
        RewardedAd.load(holder.presenter.context, admobRewardedAdId, adRequest, rewardedAdLoadListener);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        this.owner.presenter.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
