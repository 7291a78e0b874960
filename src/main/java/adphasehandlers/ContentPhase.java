package adphasehandlers;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

import adsstate.AdsStateMachine;
import playersession.PlaybackSession;
import playersession.PlayerCallbacks;

/**
 * The item itself plays: the player view is shown, the player gets the item's source when it
 * has none, seeks to the session's resume
 * position when one is set and starts playing, and the callbacks hear that the content started.
 */
public class ContentPhase extends PlayerPhase {

    @Override
    public void enter(AdsStateMachine machine) {
        PlaybackSession session = machine.session();
        if (session == null) {
            return;
        }
        if (session.playerView != null) {
            session.playerView.setVisibility(android.view.View.VISIBLE);
        }
        ExoPlayer player = session.player;
        if (player != null) {
            // The item's source goes to the player when it has none yet (the first item; playMedia
            // and reloadMedia hand the player theirs before the machine starts over).
            if (player.getMediaItemCount() == 0 && machine.media != null && machine.media.mediaSource != null) {
                player.setMediaSource(machine.media.mediaSource);
                player.prepare();
            }
            if (session.resumePosition != C.TIME_UNSET) {
                player.seekTo(session.resumePosition);
            }
            player.setPlayWhenReady(true);
        }
        PlayerCallbacks callbacks = machine.callbacks;
        if (callbacks != null) {
            callbacks.onContentStarted(machine.media);
        }
    }
}
