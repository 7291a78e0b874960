/*
 * Vungle play callback for the series screen that starts playback of the stored history entry and
 * media when the ad ends, whatever its completion flags hold. All other callbacks, including
 * onError and the one-argument onAdEnd, do nothing, so a failed ad never starts playback from
 * here.
 */
package app.handlers2;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class SerieDetailsVungleCallback implements com.vungle.warren.PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieDetailsVungleCallback(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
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

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        int i = SerieDetailsActivity.REWARD_REQUEST_CODE;
        // Both the history entry and the media given at construction go to startPlayback, so they
        // must still describe the user's choice when the ad finishes.
        this.activity.startPlayback(this.history, this.media);
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }
}
