package adphasehandlers;

import adslistener.AdsListener;
import adsstate.AdsStateMachine;
import playersession.PlaybackSession;
import playersession.PlayerCallbacks;

/**
 * A video ad plays in the player (the IMA loader drives it). The player view is shown and kept
 * playing; the callbacks and the ads listener hear that the ads started. While this state is
 * current, cue points are not checked and no resume position is saved for the ad.
 */
public class AdPlayingPhase extends PlayerPhase {

    @Override
    public void enter(AdsStateMachine machine) {
        PlaybackSession session = machine.session();
        if (session != null) {
            if (session.playerView != null) {
                session.playerView.setVisibility(android.view.View.VISIBLE);
            }
            if (session.player != null) {
                session.player.setPlayWhenReady(true);
            }
        }
        PlayerCallbacks callbacks = machine.callbacks;
        if (callbacks != null) {
            callbacks.onAdStarted();
        }
        AdsListener listener = machine.adsListener();
        if (listener != null) {
            listener.onAdsStarted(machine.media);
        }
    }

    @Override
    public void exit(AdsStateMachine machine) {
        machine.adsLoaded = false;
        AdsListener listener = machine.adsListener();
        if (listener != null) {
            listener.onAdsCompleted(machine.media);
        }
    }
}
