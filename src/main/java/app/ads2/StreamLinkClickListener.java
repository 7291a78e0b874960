/*
 * Click handler that plays one quality of an episode: it takes the link at position from links,
 * calls HistoryHolder.playEpisode with the stored DownloadTrack and History and 0 as its fourth
 * argument, then hides the bottom dialog. The holder is reached through owner.owner.this$1.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import quality.QualityItem;
import downloads.DownloadTrack;

public final class StreamLinkClickListener implements View.OnClickListener {
    public final DownloadTrack source;
    public final History history;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public StreamLinkClickListener(QualityResultCallback b, DownloadTrack source, History history, ArrayList links, int position, Dialog bottomDialog) {
        owner = b;
        this.source = source;
        this.history = history;
        this.links = links;
        this.position = position;
        dialog = bottomDialog;
    }
    public final QualityResultCallback owner;

    @Override
    public final void onClick(View mainView) {
        HistoryPresenter.HistoryHolder holder = owner.owner.this$1;
        // position must be a valid index into links or get throws IndexOutOfBoundsException.
        String url = ((QualityItem) links.get(this.position)).url;

        HistoryPresenter.HistoryHolder.playEpisode(holder, source, history, 0, url);
        dialog.hide();
    }
}
