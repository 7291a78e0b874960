/*
 * Binds a list of Media entries to streaming cards that reuse the movie card layout.
 * onCreateViewHolder inflates each card, attaches the shared ImageLoader and applies the card
 * layout that follows from the settings' layout style. onBindViewHolder sets the title, badges,
 * label, poster and release year, and installs a StreamingOptionClickListener for the card. The
 * list and context are public fields that the constructor does not set; context must be assigned
 * before binding because poster loading reads it.
 */
package app.episode.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.ImageLoader;
import app.payment2.ViewUtils;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.streaming.StreamingOptionClickListener;

import databinding.ItemMovieBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import settings.AppSettings;

public final class StreamListAdapter extends RecyclerView.Adapter<StreamListAdapter.StreamViewHolder> {
    /**
     * getItemCount treats null as an empty list, but onBindViewHolder expects a non-null list.
     */
    public List<Media> mediaList;
    public final AppSettings listener;
    public final ImageLoader presenter;
    /**
     * Not set by the constructor. It is read when the poster is loaded.
     */
    public Context context;

    public StreamListAdapter(ImageLoader presenter, AppSettings listener) {
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        Media tvShow = mediaList.get(position);
        ItemMovieBinding binding = holder.binding;

        // Only a premium value of exactly 1 shows the badge; any other value hides it.
        binding.premiumBadge.setVisibility(tvShow.getPremium() == 1 ? View.VISIBLE : View.GONE);

        // The name is written to the title on every bind, so recycled cards show the current row's
        // name.
        binding.titleText.setText(tvShow.getName());

        final String mediaType = tvShow.getType();

        binding.clickArea.setOnClickListener(new StreamingOptionClickListener(holder, mediaType, tvShow, 3));

        if (tvShow.getLabel() != null) {
            binding.labelText.setText(tvShow.getLabel());
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }

        if (tvShow.getFeatured() == 1) {
            binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            binding.featuredBadge.setVisibility(View.GONE);
        }

        ViewUtils.loadMediaImage(context, tvShow.getPosterPath(), binding.posterImage);

        // A null or blank date clears the year text, so a recycled card does not keep another
        // row's year.
        if (tvShow.getReleaseDate() != null && !tvShow.getReleaseDate().trim().isEmpty()) {
            // For example, "2021-09-30" parses and then formats to "2021".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");

            Date date = null;
            // A date not starting with the yyyy-MM-dd pattern clears the text; trailing text
            // after a valid date is ignored by parse.
            try {
                date = inputFormat.parse(tvShow.getReleaseDate());
            } catch (ParseException e) {
                binding.yearText.setText("");
                // The early return is safe because the year is the last thing bound.
                return;
            }
            String year = outputFormat.format(date);
            binding.yearText.setText(year);
        } else {
            binding.yearText.setText("");
        }
    }

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.setImageLoader(this.presenter);

        // Runs for every inflated card, so the layout style is read from the settings each time a
        // holder is created.
        presenter.cardLayout.r(this.listener.getSettings().getLayoutStyle() == 1);

        CardView cardView = (CardView) binding.getRoot().findViewById(R.id.rootLayout);

        Context lContext = parent.getContext().getApplicationContext();
        // Boolean.TRUE.equals treats a null value as false instead of throwing on unboxing.
        ViewUtils.applyCardLayout(lContext, cardView, Boolean.TRUE.equals(presenter.cardLayout.b));

        return new StreamViewHolder(binding);
    }

    /**
     * Wraps one inflated card binding. As an inner class it keeps a reference to its adapter.
     */
    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        /** The adapter this card belongs to (read by the card's click listener). */
        public final StreamListAdapter adapter = StreamListAdapter.this;

        public StreamViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
