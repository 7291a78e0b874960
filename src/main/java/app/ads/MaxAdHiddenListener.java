/*
 * AppLovin MAX interstitial listener that acts only when the ad is hidden. It passes the captured
 * media to MaxAdFragment.onAdDismissed and then asks the fragment's interstitial to load again, so
 * another ad is ready for the next request. Load, display, click and failure events are ignored.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.quavera.latinotv.data.local.entity.Media;

public final class MaxAdHiddenListener implements MaxAdListener {
    public final MaxAdFragment.MaxAdHolder holder;
    public final Media media;

    public MaxAdHiddenListener(MaxAdFragment.MaxAdHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        final MaxAdFragment fragment = holder.fragment;
        final Media media = this.media;
        MaxAdFragment.onAdDismissed(fragment, media);
        fragment.maxInterstitial.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
