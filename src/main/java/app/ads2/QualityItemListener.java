package app.ads2;

import android.content.DialogInterface;

import com.quavera.latinotv.data.local.entity.History;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * Row click of the quality picker QualityResultCallback shows for a history episode: plays the
 * picked quality of the episode's first video in the built-in player.
 */
public final class QualityItemListener implements DialogInterface.OnClickListener {
    public final QualityResultCallback owner;
    public final ArrayList<QualityItem> qualities;
    public final DownloadTrack source;
    public final History history;

    public QualityItemListener(QualityResultCallback owner, ArrayList<QualityItem> qualities, DownloadTrack source, History history) {
        this.owner = owner;
        this.qualities = qualities;
        this.source = source;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HistoryPresenter.HistoryHolder.playEpisode(owner.owner.this$1, source, history, 0, qualities.get(which).url);
    }
}
