/*
 * Opens the movie details screen for a Media emitted by a reactive source, using the history
 * holder's presenter context both to build the intent and to start it. Only onNext acts:
 * subscription, completion and errors are ignored, so a failed lookup leaves the screen as it was.
 */
package app.ads2;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

public final class MovieDetailsObserver implements ResultObserver {
    public final HistoryPresenter.HistoryHolder owner;

    public MovieDetailsObserver(HistoryPresenter.HistoryHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Each emitted value must be a Media or this cast throws ClassCastException.
        Media media = (Media) obj;
        HistoryPresenter.HistoryHolder holder = this.owner;
        Intent intent = new Intent(holder.presenter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.presenter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
