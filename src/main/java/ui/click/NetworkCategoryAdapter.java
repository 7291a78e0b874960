/*
 * RecyclerView adapter that shows one logo row per network. Each bind attaches an
 * ItemClickListener with code 0, and that listener reads this adapter's context and shared
 * titleLiveData to open the network's movie dialog. networks and context are public fields that
 * callers assign; while networks is null the list shows no rows. The constructor builds a paging
 * config and stores the AdManager and NetworkGroupAdapter it receives.
 */
package ui.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import repository.AdManager;
import androidx.paging.PagedList;
import app.episode.dialogs.NetworkGroupAdapter;
import app.payment2.ImageRequest;
import app.payment2.ImageRequestBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.networks.Network;

import databinding.RowItemCategoryBinding;

import java.util.List;

import imagecache.CacheStrategies;

public final class NetworkCategoryAdapter extends RecyclerView.Adapter {
    public final AdManager callback;
    /**
     * Must be set before binding, since Glide, the dialog and the LiveData owner all use it; click
     * code 0 also needs it to be a BaseActivity.
     */
    public Context context;
    public final NetworkGroupAdapter eventHandler;
    public List<Network> networks;
    public final androidx.paging.PagedList.Config pagingConfig;
    /**
     * One instance serves every row, so each click posts a new network id to it.
     */
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    /**
     * Holds one row's binding; its two adapter fields both point to the enclosing adapter.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RowItemCategoryBinding binding;
        // Owning adapter, used by the click handlers of this holder.
        final NetworkCategoryAdapter adapter = NetworkCategoryAdapter.this;
        /** The same adapter, under the name the network dialog's observer (SwitchObserver) reads. */
        public final NetworkCategoryAdapter outer = NetworkCategoryAdapter.this;

        public CategoryViewHolder(@NonNull RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NetworkCategoryAdapter(AdManager adManager, NetworkGroupAdapter networkGroupAdapter) {
        // With a page size, prefetch distance and initial load hint of 12 each and no
        // placeholders, every page loads 12 items and the next is requested when 12 unseen items
        // remain.
        androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        this.pagingConfig = builder.build();
        this.callback = adManager;
        this.eventHandler = networkGroupAdapter;
    }

    @Override
    public final int getItemCount() {
        List<Network> list = this.networks;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        NetworkCategoryAdapter networkCategoryAdapter = categoryViewHolder.adapter;
        // position indexes networks directly, so the list must not change without notifying the
        // adapter.
        Network network = networkCategoryAdapter.networks.get(position);
        // Loads the logo as a center-cropped bitmap using the DEFAULT disk cache strategy.
        RequestBuilder requestBuilder = ((ImageRequest) ((ImageRequestBuilder) Glide.with(networkCategoryAdapter.context)).asBitmap().load(network.getLogoPath())).centerCrop().diskCacheStrategy(CacheStrategies.DEFAULT);
        final RowItemCategoryBinding binding = categoryViewHolder.binding;
        requestBuilder.into(binding.image);
        // A new listener on each bind carries this row's current Network, so a recycled holder
        // opens the network now shown.
        ItemClickListener clickListener = new ItemClickListener(categoryViewHolder, network, 0);
        binding.container.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = RowItemCategoryBinding.DEFAULT_INT;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        RowItemCategoryBinding binding = (RowItemCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_category, viewGroup, false, null);
        return new CategoryViewHolder(binding);
    }
}
