package app.ads2;

import com.quavera.latinotv.data.local.entity.History;

import downloads.DownloadTrack;
import observers.ResultObserver;

/**
 * The episode observer of a history row as its resolver callback (ProviderQualityCallback) and
 * the player-sheet buttons (StreamPlayerClickListener kind 0) know it; StreamDialogHolder adds the
 * row and the entry, HistoryPresenter.HistoryHolder.HistoryItemClickListener is the one in use.
 */
public abstract class EpisodeResultObserver extends HistoryPresenter.PresenterOwner.ResultObserver<DownloadTrack> {

    /** Every row the history list creates is a PresenterOwner. */
    protected EpisodeResultObserver(HistoryPresenter.HistoryHolder row, History history) {
        super((HistoryPresenter.PresenterOwner) row, history);
    }
}
