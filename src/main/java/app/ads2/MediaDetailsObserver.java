/*
 * Receives a media object from an RxJava stream and opens AnimeDetailsActivity for it, using the
 * presenter's context and passing the object under the "movie" extra. Subscription, error and
 * completion events are ignored, so a failed stream opens nothing.
 */
package app.ads2;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MediaDetailsObserver implements Observer<Object> {
    public final HistoryPresenter.HistoryHolder owner;

    public MediaDetailsObserver(HistoryPresenter.HistoryHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object animeObject) {
        // Each emitted item must be a Media, otherwise this cast throws ClassCastException.
        Media media = (Media) animeObject;
        HistoryPresenter.HistoryHolder owner;
        Intent intent = new Intent((owner = this.owner).this$0.context, AnimeDetailsActivity.class);
        // The activity reads the media from the "movie" key, so the key must match on both sides.
        intent.putExtra("movie", media);
        owner.this$0.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable error) {}

    @Override
    public final void onComplete() {}
}
