/*
 * Plays the media kept in a shared EmbedAdState through EmbedMoviesAdapter.playMedia once the
 * full-screen ad is dismissed. The show event is only logged, so playback waits until the viewer
 * closes the ad.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.logging.LogFacade;

public final class RewardDismissCallback
extends FullScreenContentCallback {
    public final EmbedAdState state;

    public RewardDismissCallback(EmbedAdState embedAdState) {
        this.state = embedAdState;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EmbedAdState embedAdState = this.state;
        LogFacade.logger.info("The ad was dismissed.", new Object[0]);
        EmbedMoviesAdapter.playMedia(embedAdState.owner, embedAdState.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        LogFacade.logger.info("The ad was shown.", new Object[0]);
    }
}
