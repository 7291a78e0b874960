/*
 * Reports the outcome of the remove-from-favorites request from the history dialog as a short
 * toast on the adapter's context, with one message for success and another for error. The
 * disposable passed to onSubscribe is not kept, and completion does nothing.
 */
package app.details;

import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class WatchlistObserver implements ResultObserver {
    public final RemoveHistoryDialogListener listener;

    public WatchlistObserver(RemoveHistoryDialogListener removeHistoryDialogListener) {
        this.listener = removeHistoryDialogListener;
    }

    @Override // observers.ResultObserver
    public final void onSuccess(@NotNull Object obj) {
        Toast.makeText(this.listener.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.listener.adapter.context, "Failed To Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }
}
