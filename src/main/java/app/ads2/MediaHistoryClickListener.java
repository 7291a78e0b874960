/*
 * Click handler for one quality entry of a media item. It plays the source at the stored index
 * through HistoryHolder.playMedia, along with the media and its history entry, and then hides the
 * dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityItem;

public final class MediaHistoryClickListener implements View.OnClickListener {
    public final CastQualityCallback2 owner;
    public final Media media;
    public final History history;
    /**
     * A raw list holding QualityItem values. index must lie within its bounds, or get() throws.
     */
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public MediaHistoryClickListener(CastQualityCallback2 callback, Media media, History history, ArrayList sources, int index, Dialog dialog) {
        this.owner = callback;
        this.media = media;
        this.history = history;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Reaches the history holder through the callback's owner, by the same path
        // CastQualityCallback2 uses.
        HistoryPresenter.HistoryHolder holder = owner.owner.this$1;
        String url = ((QualityItem) sources.get(index)).url;
        HistoryPresenter.HistoryHolder.playMedia(holder, media, 0, history, url);
        // The dialog is hidden only after playMedia returns.
        dialog.hide();
    }
}
