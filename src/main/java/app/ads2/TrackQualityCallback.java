package app.ads2;

import video.resolver.VideoResolver;

/**
 * The resolver callback of a history episode (QualityCallback is the one in use) as the player
 * sheet's buttons (MediaDialogClickListener, EpisodeDownloadClickListener, HistoryDeleteClickListener
 * kind 0) read it: the episode observer of the row it plays for.
 */
public abstract class TrackQualityCallback implements VideoResolver.Listener {
    public final HistoryPresenter.PresenterOwner.ResultObserver observer;

    protected TrackQualityCallback(HistoryPresenter.PresenterOwner.ResultObserver observer) {
        this.observer = observer;
    }
}
