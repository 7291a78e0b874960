package app.episode.dialogs;

import android.content.Context;
import android.content.Intent;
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
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.ui.casts.CastDetailsActivity;
import com.quavera.latinotv.ui.streaming.StreamingetailsActivity;

import animedetails.MultiActionClickListener;
import app.payment2.ViewUtils;

/**
 * The paged poster grid of a group of titles: a network's or a genre's titles, and the category
 * dialog. Each poster shows the title's image and name; a tap opens the title's details screen
 * (anime, series or movie, by its type), a live channel's screen or an actor's screen from this
 * adapter's context.
 */
public class NetworkGroupAdapter extends PagedListAdapter<Media, NetworkGroupAdapter.ItemViewHolder> {

    /** The screen the grid is on; the details screens are started from it. */
    public final Context context;

    public NetworkGroupAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network_group, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        // A page that is still loading shows an empty placeholder.
        if (media == null) {
            holder.title.setText(null);
            holder.image.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setText(media.getName() != null ? media.getName() : media.getTitle());
        ViewUtils.loadImage(context, media.getPosterPath(), holder.image);
        if (media.getType().isEmpty()) {
            // The actors' list: its items have no type; an actor opens its screen, as the home row does.
            holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CastDetailsActivity.class)
                    .putExtra("cast", new Cast(Integer.valueOf(media.getId()), media.getName()))));
        } else if ("Streaming".equals(media.getType())) {
            holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, StreamingetailsActivity.class)
                    .putExtra("movie", media)));
        } else {
            holder.itemView.setOnClickListener(new MultiActionClickListener(2, this, media));
        }
    }

    /** One poster of the grid. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView title;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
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
