/*
 * Plays a chosen quality from a history record: links.get(position) supplies the URL handed to
 * HistoryHolder.playFromHistory with the source, the history record and index, and the dialog is
 * hidden afterwards.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.HistoryHolder;
import downloads.DownloadTrack;
import quality.QualityItem;

public final class HistoryIndexClickListener implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final DownloadTrack source;
    public final History history;
    public final int index;
    public final ArrayList links;
    /**
     * Which quality entry to play; this is separate from index, which playFromHistory receives as
     * is.
     */
    public final int position;
    public final Dialog dialog;

    public HistoryIndexClickListener(StreamQualityCallback owner, DownloadTrack source, History history, int index, ArrayList links, int position, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryHolder historyHolder = this.owner.parent.historyHolder;
        // For example, position 1 plays the second quality in links, while index stays whatever
        // the caller passed.
        String url = ((QualityItem) links.get(position)).url;
        HistoryHolder.playFromHistory(historyHolder, source, history, index, url);
        dialog.hide();
    }
}
