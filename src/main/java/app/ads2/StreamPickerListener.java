/*
 * Handles picking row i of a quality list for a history stream. When the settings' player choice
 * is 1, it opens a bottom dialog whose four player rows each get a listener carrying the same
 * links, row index, source and dialog, so playback waits for a second tap. Any other choice plays
 * the chosen link at once through HistoryPresenter.HistoryHolder.playHistoryStream. The History
 * entry reaches only the StreamLinkClickListener row and the direct path.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import app.handlers2.StreamOptionClickListener2;
import app.ads2.HistoryPresenter.PresenterOwner.ResultObserver;
import downloads.DownloadTrack;
import quality.QualityItem;

public final class StreamPickerListener implements DialogInterface.OnClickListener {
    public final QualityResultCallback parent;
    public final ArrayList links;
    public final DownloadTrack source;
    public final History history;

    public StreamPickerListener(QualityResultCallback parent, ArrayList links, DownloadTrack source, History history) {
        this.parent = parent;
        this.links = links;
        this.source = source;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        QualityResultCallback parent = this.parent;
        ResultObserver observer = parent.owner;
        // Player choice 1 shows a bottom sheet listing the available players
        if (observer.owner.outer.appSettings.getSettings().getPlayerChoice() == 1) {
            Dialog dialog = new Dialog(observer.owner.outer.context);
            WindowManager.LayoutParams lp = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            // copyFrom replaces the new params with the window's current attributes, so only the
            // gravity, width and height set below differ from the window's own.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayerView = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerView = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlayerView = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastView = dialog.findViewById(R.id.webCast);
            QualityResultCallback p = parent;
            // Each row receives i, the row picked in the first list, so whichever player is chosen
            // plays that same quality.
            vlcPlayerView.setOnClickListener(new StreamOptionClickListener2(p, links, i, source, dialog));
            mxPlayerView.setOnClickListener(new EpisodeDownloadClickListener(p, links, i, source, dialog, 0));
            webCastView.setOnClickListener(new PlayerOptionClickListener(p, links, i, source, dialog, 1));
            easyPlayerView.setOnClickListener(new StreamLinkClickListener(p, source, history, links, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // The close button gets CloseDialogListener mode 0, which only dismisses this sheet.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // The return keeps the direct playback below from also running when the sheet is
            // shown.
            return;
        }
        // The third argument is always 0 here, while the URL comes from row i; tapping the second
        // row plays links.get(1).
        HistoryPresenter.HistoryHolder.playHistoryStream(observer.owner, source, history, 0, ((QualityItem) links.get(i)).url);
    }
}
