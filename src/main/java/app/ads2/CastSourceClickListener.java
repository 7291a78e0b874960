/*
 * Handles a choice in a list dialog of quality links for an episode source, where the chosen
 * position i indexes links. If a Cast session is connected, the chosen URL goes to
 * HistoryPresenter.castEpisode. Otherwise the player-type preference decides between two paths:
 * playing the URL in the app through HistoryHolder.playEpisode, or opening a bottom chooser
 * dialog. Each of the chooser's four buttons gets a listener carrying the same holder, links,
 * position, source and dialog. The stored index is passed on unchanged and is separate from the
 * clicked position i.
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

import com.applovin.impl.c50;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemClickListener;
import downloads.DownloadTrack;
import quality.QualityItem;

public final class CastSourceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeHolder owner;
    public final DownloadTrack source;
    public final ArrayList links;
    public final History history;
    /**
     * Passed through to playEpisode and to the chooser's easyplex listener; the clicked list
     * position arrives separately as i.
     */
    public final int index;

    public CastSourceClickListener(EpisodeHolder owner, DownloadTrack source, ArrayList links, History history, int index) {
        this.owner = owner;
        this.source = source;
        this.links = links;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeHolder episodeHolder = this.owner;
        HistoryItemClickListener parent = episodeHolder.parent;
        // The current session is looked up from the shared CastContext on each click, so a
        // connection made or lost after the list opened is taken into account.
        CastSession castSession = CastContext.getSharedInstance(parent.historyHolder.presenter.context).getSessionManager().getCurrentCastSession();
        DownloadTrack source = this.source;
        ArrayList links = this.links;
        History history = this.history;
        HistoryHolder historyHolder = parent.historyHolder;
        // A null session and a disconnected one are treated alike: both lead to local playback.
        if (castSession == null || !castSession.isConnected()) {
            int index = this.index;
            // Player type 1 leaves the choice to the user; any other value plays in the app right
            // away.
            if (historyHolder.presenter.settings.getPreferences().getPlayerType() == 1) {
                // Player chooser shown as a full-size dialog anchored at the bottom
                Dialog dialog = new Dialog(historyHolder.presenter.context);
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                // copyFrom loads the window's current attributes into the params first, so the
                // gravity and size set on the next lines override them.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each chooser button gets its own listener class but the same position i, so
                // whichever button is pressed acts on the link the user picked.
                vlcButton.setOnClickListener(new ExternalPlayerListener(episodeHolder, links, i, source, dialog, 0));
                mxPlayerButton.setOnClickListener(new LatestEpisodeClickListener(episodeHolder, links, i, source, dialog, 0));
                webCastButton.setOnClickListener(new EpisodeClickListener(episodeHolder, links, i, source, dialog, 0));
                easyplexButton.setOnClickListener(new HistoryQualityClickListener(episodeHolder, source, history, index, links, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new c50(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // The URL comes from the chosen quality entry, not the first one.
            HistoryHolder.playEpisode(historyHolder, source, history, index, ((QualityItem) links.get(i)).url);
        } else {
            // Casting also passes the item view from the holder's binding and the history record.
            HistoryPresenter.castEpisode(historyHolder.presenter, source, ((QualityItem) links.get(i)).url, castSession, historyHolder.binding.item, history);
        }
    }
}
