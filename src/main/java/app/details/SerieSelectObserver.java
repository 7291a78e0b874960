/*
 * Receives a loaded series as a Media and opens SerieDetailsActivity with it under the "movie"
 * extra, started from the adapter's context. The subscribe, complete and error callbacks are
 * empty, so errors are ignored.
 */
package app.details;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class SerieSelectObserver implements observers.ResultObserver<Object> {
    public final SeriesAdapter.SeriesViewHolder owner;

    public SerieSelectObserver(SeriesAdapter.SeriesViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@NotNull Object item) {
        Media movie = (Media) item;
        // The holder's adapter supplies the context, so the adapter's context must be set before a
        // load finishes.
        Intent intent = new Intent(owner.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
