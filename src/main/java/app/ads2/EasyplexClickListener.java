package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * Built-in player button of the player chooser QualityCallback shows for a history episode:
 * plays the first resolved quality of video {@code position} of the episode, then hides the
 * chooser.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final QualityCallback owner;
    public final DownloadTrack source;
    public final History history;
    public final int position;
    public final ArrayList qualities;
    public final Dialog dialog;

    public EasyplexClickListener(QualityCallback owner, DownloadTrack source, History history, int position, ArrayList qualities, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.position = position;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityItem) qualities.get(0)).url;
        HistoryPresenter.HistoryHolder.playEpisode(owner.owner.this$1, source, history, position, url);
        dialog.hide();
    }
}
