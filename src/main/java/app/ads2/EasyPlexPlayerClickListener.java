package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityItem;

/**
 * Built-in player button of the player chooser CastQualityCallback2 shows for a history movie:
 * plays the first resolved quality of the movie's first link, then hides the chooser.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final CastQualityCallback2 owner;
    public final Media media;
    public final History history;
    public final ArrayList<QualityItem> sources;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(CastQualityCallback2 owner, Media media, History history, ArrayList<QualityItem> sources, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HistoryPresenter.HistoryHolder.playMedia(owner.owner.this$1, media, 0, history, sources.get(0).url);
        dialog.hide();
    }
}
