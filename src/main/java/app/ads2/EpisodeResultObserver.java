package app.ads2;

import com.quavera.latinotv.data.local.entity.History;

import downloads.DownloadTrack;
import observers.ResultObserver;

/**
 * The episode observer of a history row as its resolver callback (ProviderQualityCallback) and
 * the player-sheet buttons (StreamPlayerClickListener kind 0) know it; StreamDialogHolder adds the
 * row and the entry, HistoryPresenter.HistoryHolder.HistoryItemClickListener is the one in use.
 */
public abstract class EpisodeResultObserver implements ResultObserver<DownloadTrack> {
    public final HistoryPresenter.HistoryHolder historyHolder, holder, parent, owner, this$1;
    public final History history, val$b;

    protected EpisodeResultObserver(HistoryPresenter.HistoryHolder row, History history) {
        this.historyHolder = holder = parent = owner = this$1 = row;
        this.history = val$b = history;
    }
}
