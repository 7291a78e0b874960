package app.handlers2;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.payment2.ViewUtils;
import observers.ResultObserver;

/**
 * Watchlist observer on the series details screen: shows the {@code remove_watch_list}
 * message and switches the watchlist icon back to {@code add_from_queue}.
 */
public final class WatchlistAddObserver implements ResultObserver {

    public final SerieDetailsActivity activity;

    public WatchlistAddObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) { }

    /**
     * Any emitted value counts as success, and its content is never read.
     */
    @Override
    public final void onNext(@NotNull Object o) {
        ViewUtils.showToast(activity.getApplicationContext(),
                activity.getString(R.string.remove_watch_list));
        activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
    }

    /**
     * Errors are ignored, so on failure no message appears and the icon keeps its current image.
     */
    @Override
    public final void onError(@NotNull Throwable e) { }

    @Override
    public final void onComplete() { }
}
