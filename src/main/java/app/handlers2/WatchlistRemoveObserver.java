/*
 * Result observer that acts only when an item is delivered: it shows the "Added To Watchlist"
 * toast through the application context and logs the same text at debug level. Subscription,
 * errors and completion are ignored, so a failed request shows nothing.
 */
package app.handlers2;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.payment2.ViewUtils;
import app.logging.LogFacade;
import observers.ResultObserver;

/**
 * Observer for "remove from watchlist" submissions on the series details screen.
 */
public final class WatchlistRemoveObserver implements ResultObserver {

    public final SerieDetailsActivity activity;

    public WatchlistRemoveObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) { }

    @Override
    public final void onNext(@NotNull Object o) {
        ViewUtils.showToast(
                activity.getApplicationContext(),
                "Added To Watchlist");
        LogFacade.tree.debug("Added To Watchlist", new Object[0]);
    }

    @Override
    public final void onError(@NotNull Throwable e) { }

    @Override
    public final void onComplete() { }
}
