/*
 * Sends the quality link at a chosen index, with the source's first episode and the presenter's
 * settings, to ViewUtils.playInVlc, then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import episodes.Episode;
import quality.QualityItem;

public final class PlaySourceAtClickListener implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final ArrayList links;
    /**
     * Position in links of the quality to play.
     */
    public final int index;
    public final DownloadTrack source;
    public final Dialog dialog;

    public PlaySourceAtClickListener(StreamQualityCallback owner, ArrayList links, int index, DownloadTrack source, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryHolder historyHolder = this.owner.parent.historyHolder;
        // The episode is always the source's first, whatever index holds.
        ViewUtils.playInVlc(historyHolder.presenter.context, ((QualityItem) links.get(this.index)).url, (Episode) source.getEpisodes().get(0), historyHolder.presenter.settings);
        dialog.hide();
    }
}
