package app.details;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import app.episode.dialogs.NetworkGroupAdapter;
import app.payment2.ViewUtils;
import bindings.ItemFavBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.ReviewRepository;
import result.ResultResponse;

/**
 * The signed-in user's online list of one library tab (movies, series, animes or streaming; the
 * pages come from HistoryQuery): one card per title. A card opens the title's details screen; its
 * remove button takes the title off the user's list on the server, after which the tab reloads
 * through its {@link ActionCallback}. The library tabs know it as {@link ActionHelper}.
 */
public class HistoryAdapter extends PagedListAdapter<Media, HistoryAdapter.ItemHolder> {

    public final Context context;
    public final ReviewRepository repository;
    public final ActionCallback callback;

    public HistoryAdapter(Context context, ReviewRepository repository, ActionCallback callback) {
        super(NetworkGroupAdapter.DIFF_CALLBACK);
        this.context = context;
        this.repository = repository;
        this.callback = callback;
    }

    /** Same as {@link #submitList(PagedList)}. */
    public void submitItems(PagedList<Media> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Media media = getItem(position);
        if (media == null) {
            return;
        }
        ItemFavBinding binding = holder.binding;
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        binding.titleText.setText(title);
        ViewUtils.loadImage(context, media.getPosterPath(), binding.posterImage);
        binding.itemLayout.setOnClickListener(v -> openDetails(media));
        binding.removeButton.setOnClickListener(v -> remove(media));
    }

    /** Opens the details screen that fits the title's type (a movie when the type is unknown). */
    void openDetails(Media media) {
        Class<?> screen;
        if ("serie".equalsIgnoreCase(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equalsIgnoreCase(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("streaming".equalsIgnoreCase(media.getType())) {
            screen = StreamingetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Takes the title off the user's list on the server; the tab reloads once that is done. */
    void remove(Media media) {
        Observable<ResultResponse> request;
        if ("serie".equalsIgnoreCase(media.getType())) {
            request = repository.api.removeSeriesFromFavorites(media.getId());
        } else if ("anime".equalsIgnoreCase(media.getType())) {
            request = repository.api.removeAnimeFromFavorites(media.getId());
        } else if ("streaming".equalsIgnoreCase(media.getType())) {
            request = repository.api.removeStreamingFromFavorites(media.getId());
        } else {
            request = repository.api.removeMovieFromFavorites(media.getId());
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.execute(), error -> { });
    }

    /** One card. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;

        ItemHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
