package app.episode.dialogs;

import android.content.Intent;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import observers.ResultObserver;

/**
 * Result of looking a featured title of the home slider up (app.details.DispatchClickListener,
 * ProfileAdapter rows): opens the details screen that fits the title's type ("serie", "anime",
 * "streaming", a movie otherwise). A failed lookup shows an error toast.
 */
public final class FeaturedMediaCallback implements ResultObserver<Media> {

    public final ProfileAdapter.ProfileViewHolder holder;

    public FeaturedMediaCallback(ProfileAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Media media) {
        openDetails(holder.adapter, media);
    }

    @Override
    public void onSuccess(@NotNull Media media) {
        onNext(media);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    /** Opens the details screen of {@code media} by its type, as the featured rows do. */
    static void openDetails(ProfileAdapter adapter, Media media) {
        String type = media.getType() != null ? media.getType() : "movie";
        Class<?> screen;
        switch (type) {
            case "serie":
                screen = SerieDetailsActivity.class;
                break;
            case "anime":
                screen = AnimeDetailsActivity.class;
                break;
            case "streaming":
                screen = StreamingetailsActivity.class;
                break;
            default:
                screen = MovieDetailsActivity.class;
                break;
        }
        Intent intent = new Intent(adapter.context, screen);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }
}
