package app.episode.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the AdMob rewarded ad of the latest-episode rows. A shown ad cannot be shown
 * again, so it is dropped after a dismissal or a failed show; a dismissal also loads the next one.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final LatestEpisodeAdapter.SearchViewHolder holder;

    public AdmobFullScreenCallback(LatestEpisodeAdapter.SearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.adapter.admobRewardedAd = null;
        holder.loadRewardedAd();
    }
}
