/*
 * Turns a list of media items into poster cards, each of which opens a details screen when tapped.
 * onCreateViewHolder inflates one ItemMovieBinding per card, and onBindViewHolder fills it from
 * the item at that position and attaches the tap handler. getItemCount sizes the list from items,
 * and each details screen receives the item under the "movie" extra.
 */
package app.episode.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.databinding.ItemMovieBinding;
import app.payment2.ViewUtils;

/**
 * The home tab's auto-scrolling section (the list the page indicator follows): one poster card per
 * item; a tap opens the details screen that matches the item's type (serie, anime, or movie for
 * anything else). items may be assigned or replaced at any time before notifyDataSetChanged; a null
 * list counts as empty.
 */
public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
    public List<Media> items;

    public SectionAdapter() {
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // items is non-null here, because getItemCount reports 0 for a null list and RecyclerView
        // then binds nothing.
        Media media = items.get(position);
        Context context = holder.itemView.getContext();
        // The title falls back to the name. When both are null, the text is set to empty so that a
        // reused card does not keep an earlier item's title.
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        holder.binding.titleText.setText(title != null ? title : "");
        holder.binding.yearText.setText("");
        // Only a value of exactly 1 shows the badge or label. For example, 0 or 2 hides it.
        holder.binding.badgeView.setVisibility(media.getShowBadge() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.labelView.setVisibility(media.getShowLabel() == 1 ? View.VISIBLE : View.GONE);
        ViewUtils.loadImage(context, media.getPosterPath(), holder.binding.posterImage);
        // The listener captures this binding's media, so rebinding the card replaces the tap
        // target.
        holder.binding.card.setOnClickListener(v -> {
            Class<?> screen;
            // Putting the constant first makes a null type fall through to the movie screen.
            if ("serie".equals(media.getType())) {
                screen = SerieDetailsActivity.class;
            } else if ("anime".equals(media.getType())) {
                screen = AnimeDetailsActivity.class;
            } else {
                screen = MovieDetailsActivity.class;
            }
            Intent intent = new Intent(context, screen);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public SectionViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
