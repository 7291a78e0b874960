/*
 * RecyclerView adapter that shows one row per network. onCreateViewHolder inflates a category row,
 * and onBindViewHolder loads the network's image into that row and attaches a click listener
 * holding the row and its network. The networks list and the context are public fields assigned
 * from outside and read at bind time.
 */
package app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.networks.Network;

import java.util.List;

import repository.AdManager;
import app.databinding.RowItemCategoryBinding;
import app.payment2.ViewUtils;
import app.episode.dialogs.NetworkGroupAdapter;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public AdManager listener;
    public NetworkGroupAdapter navigator;
    public Context context;
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public List<Network> networks;

    /**
     * Built once per adapter in the initializer below: placeholders off, and page size, prefetch
     * distance and initial load hint all set to 12.
     */
    public final androidx.paging.PagedList.Config config;

    {
        androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        config = builder.build();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before networks is assigned.
        return networks != null ? networks.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // Assumes networks is non-null whenever rows are bound, which holds while getItemCount is
        // above zero.
        Network network = networks.get(position);

        ViewUtils.loadImage(
                context,
                network.getImagePath(),
                holder.binding.image
        );

        // A new listener replaces the one from any earlier bind of a recycled row.
        holder.binding.itemLayout.setOnClickListener(
                new NetworkClickListener(holder, network)
        );
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        RowItemCategoryBinding itemBinding = RowItemCategoryBinding.inflate(inflater,
                parent, false);
        return new CategoryViewHolder(itemBinding);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RowItemCategoryBinding binding;
        /** The adapter this row belongs to (its networks, context, repository and title grid). */
        public final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryViewHolder(@NonNull RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
