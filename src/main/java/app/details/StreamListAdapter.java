/*
 * RecyclerView adapter that shows Stream entries, binding each row to a title, a poster image and
 * two click handlers built from the holder and the stream. Holders expose the adapter through
 * outer and adapter, which RemoveStreamTask and StreamOpenSubscriber use to reach dataSource and
 * context. The items and context fields are public and must be set before rows bind: getItemCount
 * treats a null list as empty, but binding reads both.
 */
package app.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment2.ViewUtils;

import bindings.ItemShowStreamingHomeBinding;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Stream;

import repository.AdManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import settings.AppSettings;

import java.util.List;

public final class StreamListAdapter extends RecyclerView.Adapter {

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowStreamingHomeBinding binding;
        // The adapter this holder belongs to, read by the holder's callbacks
        public final StreamListAdapter outer = StreamListAdapter.this;
        /** The same adapter, under the name the stream click handler reads. */
        public final StreamListAdapter adapter = StreamListAdapter.this;

        public StreamViewHolder(@NonNull ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final AppSettings listener;
    public final AdManager dataSource;
    /** The same repository as {@link #dataSource}, under the name the stream click handler reads. */
    public final AdManager viewModel;
    /**
     * May stay null until data arrives; getItemCount then returns 0, so no bind reads it.
     */
    public List<Stream> items;
    /**
     * Used by onBindViewHolder to load posters and by StreamOpenSubscriber to start the details
     * screen.
     */
    public Context context;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamListAdapter(AdManager dataSource, AppSettings listener) {
        this.dataSource = dataSource;
        this.viewModel = dataSource;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List<Stream> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        StreamViewHolder streamViewHolder = (StreamViewHolder) viewHolder;
        // The adapter is reached through the holder, which refers to this same instance.
        StreamListAdapter streamListAdapter = streamViewHolder.outer;
        Stream stream = streamListAdapter.items.get(i);
        ItemShowStreamingHomeBinding binding = streamViewHolder.binding;
        binding.title.setText(stream.getTitle());
        // Both handlers get kind 0 and the same holder and stream: one is set on the row's click
        // area, the other on the action button.
        ActionClickListener4 clickListener4 = new ActionClickListener4(0, streamViewHolder, stream);
        binding.clickArea.setOnClickListener(clickListener4);
        ActionClickListener22 clickListener22 = new ActionClickListener22(0, streamViewHolder, stream);
        binding.actionButton.setOnClickListener(clickListener22);
        ViewUtils.loadImage(streamListAdapter.context, stream.getPosterPath(), binding.image);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent, as RecyclerView requires, and with no binding
        // component.
        ItemShowStreamingHomeBinding binding = (ItemShowStreamingHomeBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_show_streaming_home, viewGroup, false, null);
        return new StreamViewHolder(binding);
    }
}
