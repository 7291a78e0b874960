/*
 * Handles a choice from a list dialog of quality links for a latest episode, where which is the
 * index of the chosen link. When the activity's config sets player chooser mode 1, it builds a
 * bottom dialog with four player buttons and a close button. Each player button gets a listener
 * holding the same presenter, link list, index, episode and this dialog. In any other mode it
 * plays the chosen link right away through the activity.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingEpisodeClickListener;
import com.quavera.latinotv.util.Dialogs;
import quality.QualityItem;

import java.util.ArrayList;

public final class PlayerChooserDialogListener implements DialogInterface.OnClickListener {
    public final ArrayList items;
    public final LatestEpisodes episode;
    public final EpisodeLinkCallback presenter;

    public PlayerChooserDialogListener(EpisodeLinkCallback presenter, ArrayList items, LatestEpisodes episode) {
        this.presenter = presenter;
        this.items = items;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeDetailsActivity activity = this.presenter.activity;
        // Mode 1 lets the user pick the player from a bottom dialog.
        if (activity.appSettings.getConfig().getPlayerChooserMode() == 1) {
            Dialog streamDialog = new Dialog(activity);
            streamDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            streamDialog.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside touches do not close this dialog; bt_close is wired to a
            // dismiss listener further down.
            streamDialog.setCancelable(false);
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(streamDialog.getWindow(), Color.TRANSPARENT);
            // copyFrom loads the window's current attributes into params, so gravity and size are
            // set after it, or they would be overwritten.
            params.copyFrom(streamDialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // These values take effect only when setAttributes is called after show below.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            View vlcBtn = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            LinearLayout mxPlayerBtn = mxPlayer;
            EpisodeLinkCallback callback = this.presenter;
            ArrayList links = this.items;
            int position = which;
            LatestEpisodes latest = this.episode;
            Dialog closeTarget = streamDialog;
            vlcBtn.setOnClickListener(new EpisodeClickListener2(callback, links, position, latest, streamDialog));
            mxPlayerBtn.setOnClickListener(new EpisodeOpenClickListener(this.presenter, this.items, which, this.episode, streamDialog));
            webCast.setOnClickListener(new EpisodeSourceClickListener(this.presenter, this.items, which, this.episode, streamDialog));
            // This listener takes its arguments in a different order from the other three and also
            // receives mode 1.
            easyplexPlayer.setOnClickListener(new StreamingEpisodeClickListener(this.presenter, this.episode, this.items, which, streamDialog, 1));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
            streamDialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(closeTarget, 0));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
        } else {
            // which must be a valid index into items.
            activity.playLatestEpisode(this.episode, ((QualityItem) this.items.get(which)).url);
        }
    }
}
