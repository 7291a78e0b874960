package app.details;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens SerieDetailsActivity with the series loaded for a row of the favourite series tab
 * (SeriesActionListener), as AnimeNavObserver does for animes. A failed load does nothing.
 */
public final class SerieDetailObserver implements Observer<Media> {
    public final SeriesAdapter.SeriesViewHolder holder;

    public SerieDetailObserver(SeriesAdapter.SeriesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Media media) {
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
