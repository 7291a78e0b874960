/*
 * Reacts to a server picked from a list dialog, where the tapped position st selects the server.
 * If the stored player type is 1, it builds a bottom dialog whose four rows each pass the server
 * list, position, track and dialog to a different click listener, and adds a close button. Any
 * other player type plays the chosen server's URL at once through playSource, with the stored
 * history and index.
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

import app.handlers2.MxPlayerClickListener;
import app.handlers2.SourceClickListener2;
import com.quavera.latinotv.util.Dialogs;
import quality.QualityItem;
import downloads.DownloadTrack;

import java.util.ArrayList;

public final class ServerChoiceDialogListener implements DialogInterface.OnClickListener {
    public final StreamQualityCallback owner;
    public final ArrayList servers;
    public final DownloadTrack group;
    public final History history;
    public final int index;

    public ServerChoiceDialogListener(StreamQualityCallback owner, ArrayList servers, DownloadTrack group, History history, int index) {
        this.owner = owner;
        this.servers = servers;
        this.group = group;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, final int st) {
        StreamQualityCallback callback = this.owner;
        HistoryPresenter.HistoryHolder.HistoryItemClickListener parent = callback.parent;
        int playerType = parent.holder.presenter.settings.prefs().getPlayerType();
        ArrayList servers = this.servers;
        DownloadTrack track = this.group;
        History history = this.history;
        int index = this.index;
        HistoryPresenter.HistoryHolder historyHolder = parent.holder;
        if (playerType == 1) {
            Dialog dialog = new Dialog(historyHolder.presenter.context);
            // The params copy the window's current attributes and are then set to bottom gravity
            // with full width and height, so the sheet covers the screen.
            WindowManager.LayoutParams params = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = dialog.findViewById(R.id.webCast);

            // All four rows get the same list and position, so each player acts on the server that
            // was tapped.
            vlc.setOnClickListener(new MxPlayerClickListener(callback, servers, st, track, dialog, 1));
            mxPlayer.setOnClickListener(new SourceClickListener2(callback, servers, st, track, dialog, 1));
            cast.setOnClickListener(new PlaySourceAtClickListener(callback, servers, st, track, dialog));
            // Only this row also receives the history record and index.
            easyPlex.setOnClickListener(new HistoryIndexClickListener(callback, track, history, index, servers, st, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            // BookmarkDialogClickListener with mode 0 only dismisses the dialog it is given.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new BookmarkDialogClickListener(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Tapping the third row gives st 2, so servers.get(2) supplies the URL; the list items
            // must be QualityItem.
            HistoryPresenter.HistoryHolder.playSource(historyHolder, track, history, index, ((QualityItem) servers.get(st)).url);
        }
    }
}
