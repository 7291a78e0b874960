/*
 * Binds a list of Media into movie cards for a RecyclerView. Each new card shares one ImageLoader,
 * whose flag is set from the AppSettings item style and then drives ViewUtils.applyItemStyle on
 * the card. Binding fills the badge, label, title, poster and release year from the Media. It also
 * gives the card a fresh StreamingPlayerOptionClickListener.
 */
package app.episode.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieBinding;
import app.payment2.ImageLoader;
import app.payment2.ViewUtils;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.streaming.StreamingPlayerOptionClickListener;
import com.quavera.latinotv.util.GridItemImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MovieAdapter extends RecyclerView.Adapter < MovieAdapter.MovieViewHolder > {
    /**
     * Not set by the constructor; it must be assigned before views are created or bound, because
     * both onCreateViewHolder and onBindViewHolder use it.
     */
    public Context context;
    /**
     * One instance serves every binding, so the flag set at each view creation is seen by all
     * cards that use it.
     */
    public final ImageLoader viewModel;
    /**
     * Assigned from outside; while null the list shows no rows.
     */
    public List < Media > items;
    public final AppSettings listener;

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent, false);
        binding.setImageLoader(viewModel);
        // Recomputed for each new view from the current settings, e.g. item style 1 sets the flag
        // true and any other value sets it false. A flag value that isn't exactly TRUE, including
        // null, styles the card as false.
        viewModel.flag.setValue(listener.getSettings().getItemStyle() == 1);
        ViewUtils.applyItemStyle(context.getApplicationContext(), binding.card, Boolean.TRUE.equals(viewModel.flag.value));

        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieAdapter.MovieViewHolder holder, int position) {
        // position must lie inside items, so items has to match the count last reported to
        // RecyclerView.
        Media item = items.get(position);
        // The badge, and the label below, show only for a value of exactly 1; any other value
        // hides them.
        holder.binding.badgeView.setVisibility(item.getShowBadge() == 1 ? View.VISIBLE: View.GONE);
        final String type = item.getType();
        // A new listener is made on each bind, so a recycled card always acts on the item it
        // currently shows.
        holder.binding.card.setOnClickListener(new StreamingPlayerOptionClickListener(holder, type, item, 2));
        if (item.getTitle() != null) {
            holder.binding.titleText.setText(item.getTitle());
            holder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            // A null title hides the view; it is made visible again when the holder is rebound to
            // a titled item.
            holder.binding.titleText.setVisibility(View.GONE);
        }

        if(item.getShowLabel() == 1){
            holder.binding.labelView.setVisibility(View.VISIBLE);
        } else{
            holder.binding.labelView.setVisibility(View.GONE);
        }

        GridItemImageView imageView = holder.binding.posterImage;
        ViewUtils.loadImage(context, item.getPosterPath(),  imageView);

        final String dateStr = item.getReleaseDate();
        if (dateStr != null && !dateStr.trim().isEmpty()) {
            // Only the year is shown, for example "2019-05-20" becomes "2019". A date that can't
            // be parsed as yyyy-MM-dd leaves the year blank.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormat = new SimpleDateFormat("yyyy");
            Date date = null;
            try {
                date = inputFormat.parse(dateStr);
            } catch (ParseException e) {
                // This return ends the bind early, but the year is the last step, so nothing else
                // is skipped.
                holder.binding.yearText.setText("");
                return;
            }

            String outputDateStr = outputFormat.format(date);
            holder.binding.yearText.setText(outputDateStr);
        } else {
            // Clears the year so that a recycled holder doesn't keep the previous item's year.
            holder.binding.yearText.setText("");
        }

    }

    @Override
    public int getItemCount() {
        if(items != null)
            return items.size();
        return 0;
    }

    /**
     * Only viewModel and listener are set here; context and items are assigned later through their
     * public fields.
     */
    public MovieAdapter(ImageLoader viewModel, AppSettings listener) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        /** The adapter this card belongs to (read by the card's click listener). */
        public final MovieAdapter adapter = MovieAdapter.this;
        public MovieViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
