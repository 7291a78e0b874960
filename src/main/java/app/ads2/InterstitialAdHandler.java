package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.History;

import app.ads2.HistoryPresenter.HistoryHolder;

/**
 * Interstitial listener. It shows the ad as soon as it loads and starts the pending History
 * playback once the ad is dismissed or fails.
 */
public final class InterstitialAdHandler implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final History history;
    public final HistoryHolder owner;

    public InterstitialAdHandler(HistoryHolder historyHolder, InterstitialAd interstitialAd, History history) {
        this.owner = historyHolder;
        this.ad = interstitialAd;
        this.history = history;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    /**
     * A load or display error starts the pending playback directly, since no ad will be
     * dismissed.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        this.owner.playAfterAd(this.history);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.playAfterAd(this.history);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
