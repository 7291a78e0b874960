package app.ads2;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.History;

import downloads.DownloadTrack;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The episode observer of a history row (HistoryPresenter.HistoryHolder.HistoryItemClickListener
 * is the one in use), as the episode's resolver callback (QualityResultCallback) and the
 * player-sheet buttons know it: the row it plays for, under the names they read, and the history
 * entry. Its subscription is disposed with the list.
 */
public abstract class StreamDialogHolder extends EpisodeResultObserver {
    protected StreamDialogHolder(HistoryPresenter.HistoryHolder row, History history) {
        super(row, history);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        historyHolder.presenter.disposables.add(disposable);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
