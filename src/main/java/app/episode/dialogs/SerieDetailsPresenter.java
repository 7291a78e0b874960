package app.episode.dialogs;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load result of the AdMob rewarded ad of the latest-episodes list (EpisodeAdapter): a loaded ad
 * is kept on the adapter for the unlock dialog; a failed load leaves none, so the next first bind
 * asks again.
 */
public final class SerieDetailsPresenter extends RewardedAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public SerieDetailsPresenter(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        holder.outer.googleRewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        holder.outer.googleRewardedAd = null;
    }
}
