/*
 * Listens for an AppLovin MAX interstitial shown from an episode row. When the ad is hidden, it
 * launches the stored episode through the row's MovieViewHolder and starts loading the next
 * interstitial. The other callbacks are empty, so a load or display failure does not launch the
 * episode from here.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import episodes.Episode;

public final class MaxInterstitialListener implements MaxAdListener {
    public final EpisodeAdapter.MovieViewHolder owner;
    public final Episode item;
    public final int position;
    public final Context context;

    public MaxInterstitialListener(int position, Context context, EpisodeAdapter.MovieViewHolder owner, Episode item) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        EpisodeAdapter.MovieViewHolder holder = this.owner;
        holder.launchEpisode(this.item, this.position, this.context);
        // The adapter's shared interstitial is reloaded right after closing so that an ad can be
        // ready for the next episode click.
        holder.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }
}
