package app.handlers2;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

/**
 * Vungle callback for the episode screen. Only g reacts: it starts playback of the latest episode
 * captured at construction.
 */
public final class EpisodeVungleCallback implements com.vungle.warren.h0_2 {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeVungleCallback(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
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
        int i = EpisodeDetailsActivity.REWARD_REQUEST_CODE;
        // This uses the episode given at construction, not the screen's current state.
        this.activity.startPlayback(this.episode);
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }
}
