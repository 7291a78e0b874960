/*
 * Click handler for a player button in the movie history flow: it plays the first entry of links
 * through HistoryHolder.playStream with the stored media and history, then hides the bottom
 * dialog. The holder comes from the chain owner.owner.this$1.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityItem;

public final class QualityPickListener implements View.OnClickListener {
    public final Media media;

    public QualityPickListener(CastQualityCallback2 callback, Media media, History history, ArrayList links, Dialog dialog) {
        owner = callback;
        bottomDialog = dialog;
        this.links = links;
        this.media = media;
        this.history = history;
    }

    public final Dialog bottomDialog;
    public final ArrayList links;
    public final History history;

    public final CastQualityCallback2 owner;

    @Override
    public final void onClick(View mainView) {
        HistoryPresenter.HistoryHolder historyHolder = owner.owner.this$1;
        // Always index 0, regardless of which quality was listed, so links must not be empty.
        String url = ((QualityItem) links.get(0)).url;

        HistoryPresenter.HistoryHolder.playStream(historyHolder, this.media, 0, history, url);
        bottomDialog.hide();
    }
}
