/*
 * Binds a list of Media entries to movie cards in a RecyclerView. onCreateViewHolder inflates each
 * card, attaches the shared ImageLoader and applies the card layout that follows from the
 * settings' layout style. onBindViewHolder fills the badges, label, poster and release year, and
 * installs a MultiActionClickListener for the card. The list and context are public fields that
 * the constructor does not set; context must be assigned before binding because poster loading
 * reads it.
 */
package app.episode.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers2.MultiActionClickListener;
import app.payment2.ImageLoader;
import app.payment2.ViewUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import databinding.ItemMovieBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import settings.AppSettings;

public final class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.MovieViewHolder> {
    /**
     * getItemCount treats null as an empty list, but onBindViewHolder expects a non-null list.
     */
    public List<Media> mediaList;
    public final ImageLoader presenter;
    public final AppSettings listener;
    /**
     * Not set by the constructor. It is read when the poster is loaded.
     */
    public Context context;

    public MovieListAdapter(ImageLoader presenter, AppSettings listener) {
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        Media media = mediaList.get(position);
        ItemMovieBinding binding = holder.binding;

        // Only a premium value of exactly 1 shows the badge; any other value hides it.
        binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);

        final String mediaType = media.getType();

        binding.clickArea.setOnClickListener(new MultiActionClickListener(holder, mediaType, media, 2));

        // Both branches set visibility, so a recycled card never keeps the previous row's label
        // state.
        if (media.getLabel() != null) {
            binding.labelText.setText(media.getLabel());
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }

        if (media.getFeatured() == 1) {
            binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            binding.featuredBadge.setVisibility(View.GONE);
        }

        ViewUtils.loadMediaImage(context, media.getPosterPath(), binding.posterImage);

        // A null or blank date clears the year text, so a recycled card does not keep another
        // row's year.
        if (media.getReleaseDate() != null && !media.getReleaseDate().trim().isEmpty()) {
            // For example, "2019-04-12" parses and then formats to "2019".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");

            Date date = null;
            // A date not starting with the yyyy-MM-dd pattern clears the year text; trailing
            // text after a valid date is ignored by parse.
            try {
                date = inputFormat.parse(media.getReleaseDate());
            } catch (ParseException e) {
                date = null;
            }
            String year = date != null ? outputFormat.format(date) : "";
            binding.yearText.setText(year);
        } else {
            binding.yearText.setText("");
        }
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.setImageLoader(this.presenter);

        // Runs for every inflated card, so the layout style is read from the settings each time a
        // holder is created.
        presenter.cardLayout.r(this.listener.getSettings().getLayoutStyle() == 1);

        CardView cardView = (CardView) binding.getRoot().findViewById(R.id.rootLayout);

        // The layout call receives the application context, while inflation above uses the
        // parent's context.
        Context lContext = parent.getContext().getApplicationContext();
        // Boolean.TRUE.equals treats a null value as false instead of throwing on unboxing.
        ViewUtils.applyCardLayout(lContext, cardView, Boolean.TRUE.equals(presenter.cardLayout.b));

        return new MovieViewHolder(binding);
    }

    /**
     * Wraps one inflated movie card binding. As an inner class it keeps a reference to its
     * adapter.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        /** The list this row belongs to (its click handlers open screens from its context). */
        public final MovieListAdapter adapter = MovieListAdapter.this;

        public MovieViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
