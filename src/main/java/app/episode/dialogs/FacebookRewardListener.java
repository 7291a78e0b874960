package app.episode.dialogs;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * Facebook interstitial of a latest-episode row (ui.actions.RewardedAdClickListener): shown once
 * loaded; the episode plays when it is dismissed.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public FacebookRewardListener(LatestEpisodeAdapter.SearchViewHolder holder, InterstitialAd ad, LatestEpisodes episode) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onError(Ad source, AdError adError) {
        // As the row's other networks do, a missing ad is told and nothing plays.
        Toast.makeText(holder.adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad source) {
        ad.show();
    }

    @Override
    public void onAdClicked(Ad source) {
    }

    @Override
    public void onLoggingImpression(Ad source) {
    }

    @Override
    public void onInterstitialDisplayed(Ad source) {
    }

    @Override
    public void onInterstitialDismissed(Ad source) {
        holder.playLatestEpisode(episode);
    }
}
