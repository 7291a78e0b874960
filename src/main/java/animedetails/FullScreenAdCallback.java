/*
 * Full-screen content callbacks for the episode adapter's rewarded ad. A failed show or a
 * dismissal clears the adapter's stored ad, and a dismissal also starts loading a fresh one.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final EpisodeAdapter.EpisodeViewHolder holder;

    public FullScreenAdCallback(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Clearing the field stops the failed ad from being reused; unlike dismissal, no reload
        // starts here.
        holder.adapter.googleRewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter seasonsAdapter = holder.adapter;
        // The used ad is cleared first, then a new load is requested.
        seasonsAdapter.googleRewardedAd = null;
        seasonsAdapter.loadRewardedAd();
    }

}
