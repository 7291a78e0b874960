/*
 * Reacts to a pick in the quality list shown by ServerChoiceCallback, where the clicked position
 * selects the stream. If the settings' external-players value is 1, it opens a full-screen bottom
 * dialog with four player buttons. Each button's listener gets the position, the dialog, the
 * episode, the quality list and the parent callback. Otherwise it plays the chosen quality's URL
 * directly through AdLoader.AdLoadHolder.play.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import app.ads2.DismissDialogListener;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import quality.QualityItem;
import app.payment2.ViewUtils;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * A raw list that is read by position and cast to QualityItem. The clicked position i must
     * fall inside it.
     */
    public final ArrayList qualities;
    public final ServerChoiceCallback parentHandler;
    public final LatestEpisodes episodes;

    public QualityDialogClickListener(ServerChoiceCallback parentHandler, ArrayList<QualityItem> qualities, LatestEpisodes episode) {
        this.parentHandler = parentHandler;
        this.qualities = qualities;
        this.episodes = episode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AdLoader.AdLoadHolder outer = parentHandler.owner;

        // The settings are reached through the parent callback's owning holder and then that
        // holder's outer object.
        int playerType = outer.outer.appSettings.getSettings().getExternalPlayers();
        if (playerType == 1) {
            Dialog bottomSheetDialog = new Dialog(outer.outer.activity);
            // copyFrom then overwrites these params with the dialog window's current attributes.
            // Gravity and size are set after the copy so those three values survive it.
            WindowManager.LayoutParams wlp = Dialogs.newLayoutParams(Dialogs.setUp(bottomSheetDialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            wlp.copyFrom(bottomSheetDialog.getWindow().getAttributes());

            wlp.gravity = Gravity.BOTTOM;
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlcButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcastButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);

            // The first and third buttons both use VlcClickListener. The third uses the form that
            // takes ViewUtils.WEB_VIDEO_CASTER as an extra first argument.
            vlcButton.setOnClickListener(new VlcClickListener(
                    i,
                    bottomSheetDialog,
                    episodes,
                    qualities,
                    parentHandler
            ));

            mxPlayerButton.setOnClickListener(new VlcClickListener2(
                    i,
                    bottomSheetDialog,
                    episodes,
                    qualities,
                    parentHandler
            ));

            webcastButton.setOnClickListener(new VlcClickListener(ViewUtils.WEB_VIDEO_CASTER,
                    i,
                    bottomSheetDialog,
                    episodes,
                    qualities,
                    parentHandler
            ));

            easyplexButton.setOnClickListener(new MxPlayerClickListener(
                    i,
                    bottomSheetDialog,
                    episodes,
                    qualities,
                    parentHandler
            ));

            // The attributes are applied after show so they act on the displayed window. The close
            // button is wired between the two show-and-size passes.
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(wlp);
            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(bottomSheetDialog, 6));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(wlp);
        } else {
            // Any value other than 1, including 0, skips the player chooser and plays at once.
            AdLoader.AdLoadHolder.play(outer, episodes, ((QualityItem) qualities.get(i)).url);
        }
    }
}
