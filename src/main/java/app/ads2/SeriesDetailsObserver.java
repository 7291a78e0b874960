/*
 * Observer that opens SerieDetailsActivity for each emitted item, passing it as the "movie" extra;
 * completion, errors and subscription events are ignored.
 */
package app.ads2;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

public final class SeriesDetailsObserver implements ResultObserver {
    public final HistoryPresenter.HistoryHolder owner;
    public SeriesDetailsObserver(HistoryPresenter.HistoryHolder obj) {
        super();
        this.owner = obj;
    }
    @Override
    public final void onNext(@NotNull Object value) {
        // Each value must be a Media or the cast throws ClassCastException.
        Media item = (Media) value;
        Intent process = new Intent(owner.this$0.context, SerieDetailsActivity.class);
        process.putExtra("movie", item);
        owner.this$0.context.startActivity(process);
    }
    @Override
    public final void onComplete() {
    }
    /**
     * Errors are dropped, so a failed load opens nothing and shows nothing.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }
    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
