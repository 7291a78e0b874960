/*
 * Plays a history item backed by a DownloadTrack with the first quality URL on click and then
 * hides the dialog. Playback is delegated to HistoryPresenter.HistoryHolder.playHistoryItem, with
 * the presenter reached through owner.owner.owner.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

public final class HistoryItemListener implements View.OnClickListener {
    public final QualityCallback owner;
    public final DownloadTrack source;
    public final History history;
    public final int position;
    public final ArrayList links;
    public final Dialog dialog;

    public HistoryItemListener(QualityCallback owner, DownloadTrack source, History history, int position, ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.position = position;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only links index 0 is read; position is forwarded unchanged and does not select the
        // link.
        HistoryPresenter.HistoryHolder.playHistoryItem(owner.owner.owner, source, history, position, ((QualityItem) links.get(0)).url);
        dialog.hide();
    }
}
