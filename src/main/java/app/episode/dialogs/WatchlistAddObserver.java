package app.episode.dialogs;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import com.quavera.latinotv.R;

import app.payment2.ViewUtils;
import observers.ResultObserver;

/**
 * Result of the online watchlist request of a featured anime (ViewClickHandler kind 3): once the
 * server has added to the watchlist, the carousel remembers it and a message is shown. The icon was
 * already switched when the request started; errors leave everything as it is.
 */
public final class WatchlistAddObserver implements ResultObserver<Object> {

    public final ProfileAdapter.ProfileViewHolder holder;

    public WatchlistAddObserver(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Object result) {
        ProfileAdapter adapter = holder.outer;
        adapter.isFavorite = true;
        ViewUtils.showToast(adapter.context, adapter.context.getString(R.string.added_to_watchlist));
    }

    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onComplete() { }
}
