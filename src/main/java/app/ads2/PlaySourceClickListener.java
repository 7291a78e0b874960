/*
 * Fixed to the first quality link: passes entry 0 of links, the source's first episode and the
 * presenter's settings to ViewUtils.playInVlc, then hides the dialog.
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

public final class PlaySourceClickListener implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final ArrayList links;
    public final DownloadTrack source;
    public final Dialog dialog;

    public PlaySourceClickListener(StreamQualityCallback owner, ArrayList links, DownloadTrack source, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryHolder historyHolder = this.owner.parent.historyHolder;
        // The element is cast to QualityItem, so links must hold only that type.
        ViewUtils.playInVlc(historyHolder.presenter.context, ((QualityItem) links.get(0)).url, (Episode) source.getEpisodes().get(0), historyHolder.presenter.settings);
        dialog.hide();
    }
}
