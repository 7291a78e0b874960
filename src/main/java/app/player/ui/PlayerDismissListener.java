/*
 * Clears the player's bottom sheet dialog reference, through setBottomSheetDialog(null), when the
 * dialog it listens to is dismissed.
 */
package app.player.ui;

import android.content.DialogInterface;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        player.setBottomSheetDialog(null);
    }

    public PlayerDismissListener(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;
    }
}
