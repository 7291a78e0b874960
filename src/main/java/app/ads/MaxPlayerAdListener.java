/*
 * AppLovin MAX listener for a movie in MoviesAdapter. Only hiding the ad acts: it plays the stored
 * media, then requests the next interstitial on the adapter's ad object.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.quavera.latinotv.data.local.entity.Media;

public final class MaxPlayerAdListener implements MaxAdListener {
    public final MoviesAdapter.MovieViewHolder owner;
    public final Media media;

    public MaxPlayerAdListener(MoviesAdapter.MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
     // Playback is requested before the reload. Load and display failures below start nothing.
     MoviesAdapter.MovieViewHolder.playMedia(owner,media);
        owner.adapter.interstitialAd.loadAd();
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
