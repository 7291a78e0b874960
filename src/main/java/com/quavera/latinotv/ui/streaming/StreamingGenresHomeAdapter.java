/*
 * Paged adapter for genre rows on the home screen, built from a FragmentActivity that serves as
 * context for image loading and colors. Rows use the single-line tile with the white or red VIP
 * border but no VIP badge. Each click goes to StreamingGenresHomeItemClickListener, which can
 * reach this adapter through the holder's adapter field. Lists arrive through the inherited
 * submitList and are compared with DIFF_CALLBACK.
 */
package com.quavera.latinotv.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import bindings.ItemStreamingBinding;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.ViewUtils;

public class StreamingGenresHomeAdapter extends PagedListAdapter {

    public final Context context;

    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

    public StreamingGenresHomeAdapter(FragmentActivity activity) {
        super(DIFF_CALLBACK);
        this.context = activity;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding binding =
                (ItemStreamingBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        R.layout.item_streaming, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // getItem also tells the PagedList this position was reached, which can trigger loading of
        // nearby pages.
        Media item = (Media) getItem(position);
        ViewUtils.loadImage(context, item.getPosterPath() , holder.binding.image);
        // Looked up again on every bind; an item with getVip() == 1 is framed in red_A700, any
        // other in white.
        normalBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);

        var color = item.getVip() == 1 ? vipBorderColor : normalBorderColor;
        holder.binding.image.setBorderColor(color);
        holder.binding.title.setText(item.getName());

        var listener = new StreamingGenresHomeItemClickListener(holder, item);
        holder.binding.container.setOnClickListener(listener);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemStreamingBinding binding;
        /** The adapter this row belongs to (read by the row's click listener). */
        public final StreamingGenresHomeAdapter adapter = StreamingGenresHomeAdapter.this;
        public ItemViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int DEFAULT = 0;
    }
    /**
     * Rows match by Media id through equals and compare content with Media.equals. For example, an
     * item with id 7 whose poster path changed counts as the same row and rebinds in place.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
}
