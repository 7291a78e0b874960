/*
 * Bridges a Facebook interstitial to the episode details screen: it shows the stored ad as soon as
 * it loads and hands the stored episode to the activity once the ad ends. An error takes the same
 * path as a dismissal, so a failed ad still leads to the episode loading.
 */
package app.handlers2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Facebook interstitial of the episode details screen (RewardedAdClickListener kind 0): shown once
 * loaded; the episode loads when it is dismissed, as with EpisodeRewardedAdListener.
 */
public final class FacebookEpisodeListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public FacebookEpisodeListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episode) {
        this.activity = activity;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onError(Ad source, AdError adError) {
        // Routing the error through the dismiss handler means loadEpisode runs whether or not the
        // ad could be shown.
        onInterstitialDismissed(source);
    }

    @Override
    public void onAdLoaded(Ad source) {
        // The stored ad is shown from this load callback, once its content is ready.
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
        activity.loadEpisode(episode);
    }
}
