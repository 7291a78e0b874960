package app.ads2;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * The movie observer of a history row as the movie's quality choosers (StreamChoiceListener,
 * PlayerOptionClickListener) know it; HistoryPresenter.HistoryHolder.HistoryItemOwner is the one
 * in use.
 */
public abstract class MovieResultObserver extends HistoryPresenter.PresenterOwner.ResultObserver<Media> {

    protected MovieResultObserver(HistoryPresenter.HistoryHolder row, com.quavera.latinotv.data.local.entity.History history) {
        super((HistoryPresenter.PresenterOwner) row, history);
    }
}
