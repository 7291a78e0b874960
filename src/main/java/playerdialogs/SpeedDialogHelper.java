package playerdialogs;

import android.app.Dialog;

import com.google.android.exoplayer2.ExoPlayer;

import java.lang.ref.WeakReference;

import app.player.ui.PlayerActivityBase;

/**
 * Holds what the playback speed chooser needs: the screen and the player it acts on (weakly, so
 * a closed screen is not kept) and the chooser dialog while it is open.
 */
public class SpeedDialogHelper {

    public WeakReference<PlayerActivityBase> activityRef;
    public WeakReference<ExoPlayer> playerRef;
    /** The open chooser, or null. */
    public Dialog dialog;

    /** A row of the chooser. */
    public static class SpeedItem {
        public SpeedItem() {
        }
    }
}
