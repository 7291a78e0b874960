/*
 * AppLovin MAX listener for an embed movie. When the ad is hidden it plays the stored media
 * through EmbedMoviesAdapter.playMedia on the holder's adapter, then reloads that adapter's
 * interstitial.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.quavera.latinotv.data.local.entity.Media;

public final class MaxRewardListener implements MaxAdListener {
    public final EmbedMoviesAdapter.EmbedViewHolder owner;
    public final Media media;

    public MaxRewardListener(EmbedMoviesAdapter.EmbedViewHolder owner, Media media) {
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
        // Playback comes before the reload. A display or load failure starts no playback from this
        // listener.
        EmbedMoviesAdapter.playMedia(owner.adapter,media);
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
