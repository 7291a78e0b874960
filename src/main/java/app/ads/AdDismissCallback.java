/*
 * Resumes an episode once a full-screen ad closes. The dismiss callback reads the holder, episode,
 * index and context kept in the shared AdDismissState and passes them to the holder's playEpisode.
 * The show callback only logs.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.logging.LogFacade;

public final class AdDismissCallback
extends FullScreenContentCallback {
    public final AdDismissState state;

    public AdDismissCallback(AdDismissState adDismissState) {
        this.state = adDismissState;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdDismissState adDismissState = this.state;
        LogFacade.logger.info("The ad was dismissed.", new Object[0]);
        adDismissState.holder.playEpisode(adDismissState.item, adDismissState.index, adDismissState.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        LogFacade.logger.info("The ad was shown.", new Object[0]);
    }
}
