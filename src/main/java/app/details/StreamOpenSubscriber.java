/*
 * Receives a Media from a single-result lookup and opens StreamingetailsActivity with it under the
 * "movie" extra, using the context of the adapter the holder belongs to. Completion, errors and
 * the subscription handle are all ignored, so a failed lookup opens nothing.
 */
package app.details;

import android.content.Intent;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

public final class StreamOpenSubscriber implements ResultObserver {
    public final StreamListAdapter.StreamViewHolder holder;

    public StreamOpenSubscriber(StreamListAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(@NotNull Object obj) {
        Media media = (Media) obj;
        StreamListAdapter.StreamViewHolder holder = this.holder;
        Intent intent = new Intent(holder.outer.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable th) {}

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}
}
