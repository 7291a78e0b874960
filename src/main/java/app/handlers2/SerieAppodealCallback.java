/*
 * Connects Appodeal's rewarded-video callbacks to the series screen and keeps the history entry
 * and media to play. Only the finished callback acts, by calling startPlayback. Load or show
 * failures, expiry and closing without finishing do nothing, so playback is not started on those
 * paths.
 */
package app.handlers2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

/**
 * Appodeal rewarded callbacks of the series screen (RewardedAdClickListener2 mode 0): playback of the
 * history entry starts once the video has finished.
 */
public final class SerieAppodealCallback implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieAppodealCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are ignored, since finishing the video is what unlocks
        // playback.
        activity.startPlayback(history, media);
    }

    /**
     * Closing starts nothing, so playback depends on onRewardedVideoFinished alone.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
