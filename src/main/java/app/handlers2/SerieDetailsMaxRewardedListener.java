package app.handlers2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * AppLovin MAX rewarded listener for the series screen. onRewardedVideoCompleted plays; the next
 * ad is loaded once this one is hidden or fails to display. The other callbacks do nothing.
 */
public final class SerieDetailsMaxRewardedListener implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieDetailsMaxRewardedListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Loads the next ad once this one is closed, rewarded or not, so the following request
        // can find one ready.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        int i = SerieDetailsActivity.REWARD_REQUEST_CODE;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        // Playback starts on completion rather than in onUserRewarded.
        serieDetailsActivity.startPlayback(this.history, this.media);
    }
}
