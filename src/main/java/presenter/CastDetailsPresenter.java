package presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import app.payment2.ViewUtils;
import bindings.ItemRelatedsBinding;

/**
 * The filmography of the cast details screen: the paged titles a cast member played in, shown as
 * poster cards in the screen's horizontal castsRecycler. The screen submits each paged list
 * (filmographie/detail) with submitList. A tap opens the title's details screen by its type
 * ("anime", "serie" or "movie") with the title as the "movie" extra.
 */
public class CastDetailsPresenter extends PagedListAdapter<Media, CastDetailsPresenter.FilmViewHolder> {

    public CastDetailsPresenter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public FilmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilmViewHolder(ItemRelatedsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilmViewHolder holder, int position) {
        Media media = getItem(position);
        ItemRelatedsBinding binding = holder.binding;
        // A page that is still loading shows an empty card.
        if (media == null) {
            binding.title.setText(null);
            binding.releaseDate.setText(null);
            binding.poster.setImageDrawable(null);
            binding.premiumBadge.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        Context context = holder.itemView.getContext();
        binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        binding.releaseDate.setText(media.getReleaseDate());
        binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        ViewUtils.setRating(binding.rating, media.getVoteAverage());
        ViewUtils.loadImage(context, media.getPosterPath(), binding.poster);
        holder.itemView.setOnClickListener(v -> openDetails(v.getContext(), media));
    }

    /** Opens the details screen of the title's type; an unknown or null type opens nothing. */
    static void openDetails(Context context, Media media) {
        Class<?> screen;
        if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("movie".equals(media.getType())) {
            screen = MovieDetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** One poster card of the filmography. */
    public static final class FilmViewHolder extends RecyclerView.ViewHolder {

        public final ItemRelatedsBinding binding;

        public FilmViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Titles are the same item when their ids match, and unchanged when they are equal. */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };
}
