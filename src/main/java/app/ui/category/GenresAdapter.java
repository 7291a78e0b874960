/*
 * Binds paged Media into poster cards: each card shows the title (or the name when there is no
 * title), the release year, a premium badge and the poster, and a tap hands the title to
 * ViewClickHandler kind 4. DIFF_CALLBACK lets the paged list match cards by id and rebind only
 * those whose Media changed. The context comes from the constructor or, failing that, from the
 * first parent the adapter inflates into; the poster loader uses it.
 */
package app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.ViewUtils;
import ui.actions.ViewClickHandler;

/**
 * Paged poster grid of the category screens (titles of a genre or network). A tap opens the
 * title's details screen by its type (ViewClickHandler kind 4).
 */
public class GenresAdapter extends PagedListAdapter<Media, GenresAdapter.ItemViewHolder> {

    public Context context;

    public GenresAdapter() {
        super(DIFF_CALLBACK);
    }

    /** Shows the given page list of titles (the name the genre-filter observers call). */
    @SuppressWarnings("unchecked")
    public void submit(androidx.paging.PagedList list) {
        // Unchecked cast: the list is assumed to hold Media, as submitList expects.
        submitList((androidx.paging.PagedList<Media>) list);
    }

    public GenresAdapter(Context context) {
        this();
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The no-argument constructor leaves context null; the first parent's context is then kept
        // for the image loads in onBindViewHolder.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        // Null for a placeholder not yet loaded; the card keeps what it showed until the item
        // arrives and the card is rebound.
        if (media == null) {
            return;
        }
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        holder.title.setText(title);
        String date = media.getReleaseDate();
        // The year is the first four characters: a yyyy-mm-dd date shows yyyy, and a null or
        // shorter value shows nothing.
        holder.year.setText(date != null && date.length() >= 4 ? date.substring(0, 4) : "");
        // The badge shows only for premium value 1; any other value hides it.
        holder.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        ViewUtils.loadImage(context, media.getPosterPath(), holder.poster);
        // A new listener at each bind, so a recycled card opens the title it now shows.
        holder.clickArea.setOnClickListener(new ViewClickHandler(4, this, media));
    }

    /** One poster card (layout item_movie). */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View clickArea;
        public final ImageView poster;
        public final TextView title;
        public final TextView year;
        public final TextView premiumBadge;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.click_area);
            poster = itemView.findViewById(R.id.poster_image);
            title = itemView.findViewById(R.id.title_text);
            year = itemView.findViewById(R.id.year_text);
            premiumBadge = itemView.findViewById(R.id.premium_badge);
        }
    }

    /** Titles are the same when their ids match, unchanged when equal. */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // A null id on the old item never matches, and equals gives false for a null new id,
            // so titles without an id are never treated as the same item.
            return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Decides whether a card with a matching id must be rebound, by Media.equals.
            return oldItem.equals(newItem);
        }
    };
}
