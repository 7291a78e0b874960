package app.episode.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * AppLovin MAX rewarded listener of the featured row (RewardedAdClickListener): once the video
 * completes, the media plays according to type; the next ad is loaded once this one is hidden or fails to display.
 */
public final class ApplovinRewardedCallback implements MaxRewardedAdListener {
    public final Media media;
    public final String type;
    public final FeaturedAdapter.MediaDetailsHolder parent;

    public ApplovinRewardedCallback(Media media, String type, FeaturedAdapter.MediaDetailsHolder parent) {
        this.media = media;
        this.type = type;
        this.parent = parent;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The adapter shows this ad only when it is ready, so it is loaded again for the next tap.
        parent.adapter.applovinAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        parent.adapter.applovinAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        switch (type) {
            case "serie":
                parent.playSerie(media);
                break;
            case "streaming":
                parent.playStreaming(media);
                break;
            case "movie":
                parent.playMovie(media);
                break;
            case "anime":
                parent.playAnime(media);
                break;
            // As in UnityAdLoadListener, only these four types are accepted; any other throws.
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
