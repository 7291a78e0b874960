/*
 * Ties an interstitial ad from the com.facebook.ads library to episode playback. The ad is shown
 * as soon as it loads, and the episode action runs when the user dismisses it. useDirect chooses
 * between playing the video at index through the view holder and opening the episode's source list
 * through the presenter.
 */
package app.handlers2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class InterstitialListener implements InterstitialAdListener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final InterstitialAd interstitial;
    public final boolean useDirect;
    public final Episode episode;
    public final int index;

    public InterstitialListener(DetailsPresenter2.DetailsViewHolder detailsViewHolder, InterstitialAd interstitialAd, boolean z, Episode episode, int i) {
        this.holder = detailsViewHolder;
        this.interstitial = interstitialAd;
        this.useDirect = z;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad right after it loads, so the dismissal, and with it the episode action,
        // follows the ad.
        this.interstitial.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.useDirect) {
            this.holder.playEpisodeAt(this.episode, this.index);
        } else {
            DetailsPresenter2.openEpisodeSources(this.holder.presenter, this.episode);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
