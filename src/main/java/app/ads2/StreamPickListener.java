/*
 * Handles a tap in an episode quality list for a history item stored as a DownloadTrack. With the
 * player-choice setting at 1 it shows a bottom sheet of player buttons, each bound to the tapped
 * index, the list, the track and the sheet; otherwise it calls HistoryHolder.launchEasyPlexPlayer
 * directly with the chosen link. Context and settings come from owner.owner.this$1.this$0, and no
 * Cast session is checked on this path.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import app.details.CloseDialogListener;
import quality.QualityItem;
import downloads.DownloadTrack;

public final class StreamPickListener implements DialogInterface.OnClickListener {
    public final ArrayList links;
    public final DownloadTrack source;
    public final History history;
    public StreamPickListener(ProviderQualityCallback desc, ArrayList list, DownloadTrack source, History history) {
        this.owner = desc;
        this.links = list;
        this.source = source;
        this.history = history;
    }
    public final ProviderQualityCallback owner;

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        ProviderQualityCallback callback = owner;
        EpisodeResultObserver deferred = callback.owner;
        // Read on every tap, so a settings change applies to the next pick.
        int playerChoice = deferred.this$1.this$0.appSettings.getSettings().getPlayerChoice();
        ArrayList list = this.links;
        DownloadTrack source = this.source;
        History history = this.history;
        HistoryPresenter.HistoryHolder historyHolder = deferred.this$1;
        if (playerChoice == 1) {
            Dialog dialog2 = new Dialog(historyHolder.this$0.context);

            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable; only the button handlers or bt_close close it.
            dialog2.setCancelable(false);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog2.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            LinearLayout mx = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout cast = dialog2.findViewById(R.id.webCast);
            LinearLayout inner = dialog2.findViewById(R.id.easyplexPlayer);

            // Handlers built with code 0 take their case-0 branch; for StreamPlayerClickListener
            // that opens the link through ViewUtils.openEpisodeInVlc with the track's first
            // episode.
            vlc.setOnClickListener(new StreamPlayerClickListener(callback, list, index, source, dialog2, 0));
            mx.setOnClickListener(new MxEpisodeClickListener(callback, list, index, source, dialog2, 0));
            cast.setOnClickListener(new ActionClickListener(callback, list, index, source, dialog2, 0));
            inner.setOnClickListener(new EpisodeEasyplexClickListener(callback, source, history, list, index, dialog2));

            // Attributes go on after show(), using one cached window reference for both calls.
            dialog2.show();
            Window window = dialog2.getWindow();

            window.setAttributes(lp);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog2, 2));

            dialog2.show();
            window.setAttributes(lp);
        } else {
            // Direct path passes 0, the stored history and the tapped link.
            HistoryPresenter.HistoryHolder.launchEasyPlexPlayer(historyHolder, source, history, 0, ((QualityItem) list.get(index)).url);
        }
    }
}
