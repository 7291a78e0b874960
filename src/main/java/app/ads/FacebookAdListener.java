package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Facebook interstitial for the player watch-ad flow (WatchAdClickListener): shown once loaded; the
 * media resumes when it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final MoviesAdapter.MovieViewHolder holder;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookAdListener(MoviesAdapter.MovieViewHolder holder, InterstitialAd ad, Media media) {
        this.holder = holder;
        this.ad = ad;
        this.media = media;
    }

    /**
     * A failed load resumes the media, as a dismissal does.
     */
    @Override
    public void onError(Ad source, AdError adError) {
        MoviesAdapter.MovieViewHolder.playMedia(holder, media);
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
        MoviesAdapter.MovieViewHolder.playMedia(holder, media);
    }
}
