package playerdialogs;

import android.content.DialogInterface;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

import app.player.ui.PlayerActivityBase;

/**
 * A row of the playback speed chooser was picked: the player plays at that speed, the controls
 * show its label and the chooser closes.
 */
public class SpeedSelectListener implements DialogInterface.OnClickListener {

    public final SpeedDialogHelper helper;
    public final List<Float> speeds;
    public final List<String> labels;

    public SpeedSelectListener(SpeedDialogHelper helper, List<Float> speeds, List<String> labels) {
        this.helper = helper;
        this.speeds = speeds;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExoPlayer player = helper.playerRef != null ? helper.playerRef.get() : null;
        if (player != null) {
            player.setPlaybackSpeed(speeds.get(which));
        }
        PlayerActivityBase activity = helper.activityRef != null ? helper.activityRef.get() : null;
        if (activity != null && activity.playerController() != null) {
            activity.playerController().speedLabel.set(labels.get(which));
        }
        dialog.dismiss();
        helper.dialog = null;
    }
}
