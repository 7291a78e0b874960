/*
 * Plays the first quality link of a source from a history record via
 * HistoryHolder.playFromHistory, then hides the dialog. The holder is reached through the
 * StreamQualityCallback's parent.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.HistoryHolder;
import downloads.DownloadTrack;
import quality.QualityItem;

public final class HistoryClickListener3 implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final DownloadTrack source;
    public final History history;
    /**
     * Passed through to playFromHistory unchanged; it does not pick the link, which is always
     * entry 0.
     */
    public final int index;
    public final ArrayList links;
    public final Dialog dialog;

    public HistoryClickListener3(StreamQualityCallback owner, DownloadTrack source, History history, int index, ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryHolder historyHolder = this.owner.parent.historyHolder;
        // Position 0 of links is used whatever index holds.
        String url = ((QualityItem) links.get(0)).url;
        HistoryHolder.playFromHistory(historyHolder, source, history, index, url);
        dialog.hide();
    }
}
