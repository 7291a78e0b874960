/*
 * Interstitial listener that shows the ad as soon as it loads and, when the user dismisses it,
 * continues to the action the ad was gating: playing the episode or opening download selection.
 * Errors, clicks, display and impression events are ignored, so if loading fails neither action
 * runs.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import episodes.Episode;

public final class InterstitialAdCallback implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;

    public final Episode item;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final int episode;
    public final boolean directShow;

    public InterstitialAdCallback(EpisodeAdapter.EpisodeViewHolder holder, InterstitialAd interstitialAd, boolean directShow, Episode item, int position) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.directShow = directShow;
        this.item = item;
        this.episode = position;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Showing from inside the load callback means the caller only needs to start the load.
        interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // True plays the stored episode position through the holder; false opens download
        // selection on the holder's adapter.
        if (directShow) {
            holder.playStream(item, episode);
        } else {
            EpisodeAdapter.startDownloadSelection(holder.adapter, item);
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
