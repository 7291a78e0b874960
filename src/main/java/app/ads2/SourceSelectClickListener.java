/*
 * Handles a pick in a quality list for a media item, where the clicked position i indexes links. A
 * connected Cast session receives the chosen URL through HistoryHolder.castMedia. Without one,
 * player type 1 opens a bottom chooser whose four buttons each carry the callback, links, position
 * and media. Any other player type plays the URL in the app via HistoryHolder.playMedia. The
 * HistoryItemOwner is not stored here; it is reached by casting the callback's owner.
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

import com.google.android.gms.cast.framework.CastSession;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import com.quavera.latinotv.util.Dialogs;
import java.util.ArrayList;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemOwner;
import app.handlers2.AnimeSettingsDismissListener;
import app.handlers2.StreamOptionClickListener;
import quality.QualityItem;

public final class SourceSelectClickListener implements DialogInterface.OnClickListener {
    /**
     * Its owner field must be a HistoryItemOwner, because onClick casts it without a check.
     */
    public final CastQualityCallback owner;
    /**
     * Captured at construction; onClick checks isConnected on this object rather than fetching the
     * current session.
     */
    public final CastSession castSession;
    public final ArrayList links;
    public final Media media;
    /**
     * The media's link index, forwarded to playMedia and to three chooser listeners; the clicked
     * quality position is i.
     */
    public final int index;
    public final History history;

    public SourceSelectClickListener(CastQualityCallback owner, CastSession castSession, ArrayList links, Media media, int index, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.links = links;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastQualityCallback castQualityCallback = this.owner;
        HistoryItemOwner historyItemOwner = (HistoryItemOwner) castQualityCallback.owner;
        CastSession castSession = this.castSession;
        ArrayList links = this.links;
        Media media = this.media;
        // Null and disconnected sessions both lead to local playback.
        if (castSession == null || !castSession.isConnected()) {
            int playerType = historyItemOwner.historyHolder.presenter.settings.getPreferences().getPlayerType();
            int index = this.index;
            History history = this.history;
            HistoryHolder historyHolder = historyItemOwner.historyHolder;
            // Only type 1 shows the chooser; every other value plays directly.
            if (playerType == 1) {
                // Player chooser shown as a full-size dialog anchored at the bottom
                Dialog dialog = new Dialog(historyHolder.presenter.context);
                WindowManager.LayoutParams layoutParams = Dialogs.newLayoutParams(Dialogs.setUp(dialog, Window.FEATURE_NO_TITLE,
                        R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlcButton.setOnClickListener(new MediaPlayListener(castQualityCallback, links, i, media, index, dialog));
                mxPlayerButton.setOnClickListener(new StreamClickListener(castQualityCallback, links, i, media, index, dialog));
                // The webCast button's listener gets type code 1 and receives neither history nor
                // index.
                webCastButton.setOnClickListener(new StreamOptionClickListener(castQualityCallback, links, i, media, dialog, 1));
                easyplexButton.setOnClickListener(new HistoryClickListener(castQualityCallback, media, index, history, links, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeSettingsDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Plays the URL of the picked quality, while index still names the media link it came
            // from.
            HistoryHolder.playMedia(historyHolder, media, index, history, ((QualityItem) links.get(i)).url);
            return;
        }
        // Casting uses only the picked URL and the media; index and history play no part.
        HistoryHolder.castMedia(historyItemOwner.historyHolder, castSession, ((QualityItem) links.get(i)).url, media);
    }
}
