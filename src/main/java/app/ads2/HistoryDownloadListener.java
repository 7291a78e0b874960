/*
 * Plays a history entry's media with the first quality URL on click and then hides the dialog.
 * Playback is delegated to HistoryPresenter.HistoryHolder.playMediaHistory, with the presenter
 * reached through owner.owner.owner.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityItem;

public final class HistoryDownloadListener implements View.OnClickListener {
    public final CastQualityCallback owner;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList links;
    public final Dialog dialog;

    public HistoryDownloadListener(CastQualityCallback owner, Media media, int position, History history, ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.history = history;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only links index 0 is read; position is forwarded unchanged and does not select the
        // link.
        HistoryPresenter.HistoryHolder.playMediaHistory(owner.owner.owner, media, position, history, ((QualityItem) links.get(0)).url);
        dialog.hide();
    }
}
