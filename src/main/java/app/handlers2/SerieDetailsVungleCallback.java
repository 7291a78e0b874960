package app.handlers2;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback for the series screen. Only g reacts: it starts playback of the stored history
 * and media.
 */
public final class SerieDetailsVungleCallback implements com.vungle.warren.h0_2 {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieDetailsVungleCallback(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }

    @Override
    public final void g(String str, boolean z, boolean z2) {
        int i = SerieDetailsActivity.REWARD_REQUEST_CODE;
        // Playback starts with the values captured at construction, not ones read at callback
        // time.
        this.activity.startPlayback(this.history, this.media);
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }
}
