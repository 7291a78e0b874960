package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the player's paged media lists (MoviesAdapter, EmbedMoviesAdapter): a PagedListAdapter
 * whose rows are compared with the given diff callback as pages arrive.
 */
public abstract class BasePagedAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected BasePagedAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
