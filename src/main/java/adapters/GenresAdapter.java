package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;

import app.ads.EmbedMoviesAdapter;
import app.ads.PlayerHost;
import repository.AdManager;
import settings.AdConfig2;
import settings.AppSettings;

/**
 * Adapter of the player's series genre panel. Its rows are the same as the movie genre panel's
 * (poster, title, tap plays the title in this player), so it hands every row to an
 * {@link EmbedMoviesAdapter} built from the same collaborators.
 */
public class GenresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EmbedMoviesAdapter rows;

    public GenresAdapter(Context context, PlayerHost host, AdConfig2 userStore, AppSettings settings,
            AdConfig2 remoteConfig, AdManager repository) {
        this.rows = new EmbedMoviesAdapter(context, host, userStore, settings, remoteConfig, repository);
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** Shows a new page list of the genre. */
    public void submitList(PagedList<Media> list) {
        rows.submitList(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        rows.onBindViewHolder((EmbedMoviesAdapter.EmbedViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return rows.getItemCount();
    }
}
