package app.episode.dialogs;

import android.content.Intent;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of looking up the show of a tapped latest-episode row (MediaActionClickListener kind 0):
 * the show's details screen opens (the anime screen for an anime, the series screen otherwise),
 * with the show in extra "movie". A failed lookup shows an error toast.
 */
public final class SettingsSaveObserver implements Observer<Media> {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public SettingsSaveObserver(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        holder.getAdapter().disposables.add(d);
    }

    @Override
    public void onNext(@NotNull Media media) {
        EpisodeAdapter adapter = holder.getAdapter();
        Class<?> screen = "anime".equals(media.getType()) ? AnimeDetailsActivity.class : SerieDetailsActivity.class;
        Intent intent = new Intent(adapter.context, screen);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.getAdapter().context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
