package app.episode.dialogs;

import android.content.Intent;
import android.widget.Toast;

import com.quavera.latinotv.data.local.entity.Media;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the details screen of the show of a latest episode once its details arrive
 * (app.details.ActionClickListener22, the latest-episodes row).
 */
public final class AnimeDetailsObserver implements Observer<Media> {
    public final LatestEpisodeAdapter.SearchViewHolder holder;

    public AnimeDetailsObserver(LatestEpisodeAdapter.SearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        holder.owner.disposables.add(disposable);
    }

    @Override
    public void onNext(@NonNull Media media) {
        Intent intent = new Intent(holder.owner.context, com.quavera.latinotv.ui.animes.AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        // The row's context need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Toast.makeText(holder.owner.context, "Could not load details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
