package app.episode.dialogs;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import com.quavera.latinotv.R;

import app.payment2.ViewUtils;
import observers.ResultObserver;

/**
 * Result of the online watchlist request of a featured anime (ViewClickHandler kind 3): once the
 * server has removed from the watchlist, the carousel remembers it and a message is shown. The icon was
 * already switched when the request started; an error puts the icon and label back and says so.
 */
public final class WatchlistRemoveObserver implements ResultObserver<Object> {

    public final ProfileAdapter.ProfileViewHolder holder;

    public WatchlistRemoveObserver(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onNext(@NotNull Object result) {
        ProfileAdapter adapter = holder.outer;
        adapter.isFavorite = false;
        ViewUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_watch_list));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        ProfileAdapter adapter = holder.outer;
        holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        holder.binding.favoriteLabel.setText(adapter.context.getText(R.string.added_mylist));
        ViewUtils.showToast(adapter.context, adapter.context.getString(R.string.error));
    }

    @Override
    public void onComplete() { }
}
