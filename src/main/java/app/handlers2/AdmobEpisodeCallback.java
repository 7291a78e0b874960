package app.handlers2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Full-screen callback of the AdMob rewarded ad on the episode details screen, as FullScreenAdCallback
 * is on the series screen: a shown ad is dropped, and a dismissal loads the next one.
 */
public final class AdmobEpisodeCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public AdmobEpisodeCallback(EpisodeDetailsActivity activity) {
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
