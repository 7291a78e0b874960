package app.episode.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import animedetails.NavigationClickListener;
import app.databinding.ItemMovieBinding;
import app.payment2.ImageLoader;
import app.payment2.ViewUtils;
import settings.AppSettings;
import ui.actions.MovieClickListener;

/**
 * One horizontal row of posters on the home tab (horror, action, popular, trending, kids ...).
 * Each row has its own instance; the home data observer fills the list field named after the
 * row, and the adapter shows whichever of them is set. A tap opens the details screen of the
 * item's type, a long press shows its info text.
 */
public final class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.RowViewHolder> {
    public Context context;
    public final ImageLoader imageLoader;
    public final AppSettings settings;

    public List<Media> horrorList;
    public List<Media> actionList;
    public List<Media> documentaryList;
    public List<Media> featuredRowList;
    public List<Media> popularList;
    public List<Media> newReleasesList;
    public List<Media> trendingList;
    public List<Media> kidsList;
    public List<Media> dramaList;
    public List<Media> comedyList;
    public List<Media> musicList;
    public List<Media> romanceList;

    public HorizontalAdapter(Context context, ImageLoader imageLoader, AppSettings settings) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.settings = settings;
    }

    /** The row's items: the first list field that has been set (each row sets only its own). */
    public List<Media> items() {
        List<?>[] lists = {horrorList, actionList, documentaryList, featuredRowList, popularList, newReleasesList,
                trendingList, kidsList, dramaList, comedyList, musicList, romanceList};
        for (List<?> list : lists) {
            if (list != null) {
                @SuppressWarnings("unchecked")
                List<Media> media = (List<Media>) list;
                return media;
            }
        }
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setImageLoader(imageLoader);
        // Style 1 gives the card look, any other value the plain poster.
        imageLoader.flag.setValue(settings.getSettings().getItemStyle() == 1);
        ViewUtils.applyItemStyle(context.getApplicationContext(), binding.card, Boolean.TRUE.equals(imageLoader.flag.getValue()));
        return new RowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        Media media = items().get(position);
        ItemMovieBinding binding = holder.binding;
        binding.badgeView.setVisibility(media.getShowBadge() == 1 ? View.VISIBLE : View.GONE);
        binding.labelView.setVisibility(media.getShowLabel() == 1 ? View.VISIBLE : View.GONE);
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        binding.titleText.setText(title != null ? title : "");
        String date = media.getReleaseDate();
        // Only the year part of a yyyy-MM-dd date is shown.
        binding.yearText.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
        ViewUtils.loadImage(context, media.getPosterPath(), binding.posterImage);
        String type = media.getType();
        if ("serie".equals(type)) {
            binding.card.setOnClickListener(new SerieDetailsClickListener(this, media));
        } else if ("anime".equals(type)) {
            binding.card.setOnClickListener(new NavigationClickListener(2, this, media));
        } else {
            binding.card.setOnClickListener(new MovieClickListener(2, this, media));
        }
        binding.card.setOnLongClickListener(new MediaOwnerLongClickListener(this, media));
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    public static final class RowViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public RowViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
