package com.facebook;

import android.view.View;
import app.home.HomeFragment2;
import app.home.HomeNavigation;
import app.player.ui.PlayerChoiceClickListener;
import androidx.appcompat.app.AlertDialog;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Merged click listener (app code the shrinker placed here): kind picks the body, owner is the
 * captured object. Only the home tab's kind is written:
 * <ul>
 *   <li>2: the player sheet's external players: a list of the three players; the picked one gets
 *   the stream (PlayerChoiceClickListener kind 0; owner: EasyPlexMainPlayer).</li>
 *   <li>3: the pinned row's "see all" opens the network picker (app.ui.category.NetworksHiddenFragment)
 *   in the main screen (owner: HomeFragment2).</li>
 * </ul>
 */
public final class d_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                player.getBottomSheetDialog().hide();
                ArrayList<String> players = new ArrayList<>(Arrays.asList("VLC", "MX PLAYER", "Web Video Caster"));
                new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.player_bottom_external)
                        .setItems(players.toArray(new CharSequence[0]), new PlayerChoiceClickListener(player, players, 0))
                        .show();
                return;
            }
            case 3:
                HomeNavigation.show((HomeFragment2) owner, new app.ui.category.NetworksHiddenFragment());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
