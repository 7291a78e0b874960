/*
 * Vungle play callback for the episode details screen that starts playback of the stored latest
 * episode when the ad ends. Every other callback, including onError and the one-argument onAdEnd,
 * has an empty body, so an ad error starts nothing from here.
 */
package app.handlers2;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class EpisodeVungleCallback implements com.vungle.warren.PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeVungleCallback(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    /**
     * Playback starts whatever the two boolean flags hold; they are never read.
     */
    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        int i = EpisodeDetailsActivity.REWARD_REQUEST_CODE;
        this.activity.startPlayback(this.episode);
    }

    @Override
    public final void onAdViewed(String str) {
    }

    /**
     * Only the three-argument onAdEnd above triggers playback; this overload does nothing.
     */
    @Override
    public final void onAdEnd(String str) {
    }
}
