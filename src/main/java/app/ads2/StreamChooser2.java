package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * Built-in player button of the player chooser QualityResultCallback shows for a history
 * episode (kind 0, the only one in use): plays the first resolved quality of the episode's first
 * video, then hides the chooser.
 */
public final class StreamChooser2 implements View.OnClickListener {
    public final QualityResultCallback owner;
    public final DownloadTrack source;
    public final History history;
    public final ArrayList qualities;
    public final Dialog dialog;
    public final int kind;

    public StreamChooser2(QualityResultCallback owner, DownloadTrack source, History history, ArrayList qualities, Dialog dialog, int kind) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.qualities = qualities;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityItem) qualities.get(0)).url;
        HistoryPresenter.HistoryHolder.playEpisode(owner.owner.this$1, source, history, 0, url);
        dialog.hide();
    }
}
