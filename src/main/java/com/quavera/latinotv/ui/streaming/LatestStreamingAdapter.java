/*
 * RecyclerView adapter that shows Media as poster tiles with a title; items and context are public
 * fields the caller sets before binding. Each bind loads the poster and colors the border red for
 * items with getVip() == 1, white otherwise. It shows a VIP badge only for those items and
 * attaches a LatestItemClickListener that opens the details screen through the holder's
 * back-reference to this adapter.
 */
package com.quavera.latinotv.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemStreamingBinding;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.payment2.ViewUtils;

public class LatestStreamingAdapter extends RecyclerView.Adapter<LatestStreamingAdapter.StreamingViewHolder> {

    /**
     * A null list gives zero rows through getItemCount; after replacing it, the owner must call a
     * notify method for the view to update.
     */
    public List<Media> items;
    public Context context;
    /**
     * Both colors stay -1 until the first bind, which resolves them from context.
     */
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding binding = (ItemStreamingBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_streaming, parent, false, null);
        return new StreamingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {

        // Colors are looked up on every bind, so context must be non-null before the first row is
        // bound.
        normalBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);
        var item = items.get(position);
        ViewUtils.loadImage(context, item.getPosterPath(), holder.binding.image);
        var color = item.getVip() == 1 ? vipBorderColor : normalBorderColor;
        holder.binding.image.setBorderColor(color);
        holder.binding.title.setText(item.getName());

        var listener = new LatestItemClickListener(holder, item);
        holder.binding.container.setOnClickListener(listener);
        // Non-VIP rows get empty text and GONE, which clears what a recycled holder showed for an
        // earlier VIP item.
        var vipText = item.getVip() == 1 ? context.getString(R.string.vip) : "";
        holder.binding.vipBadge.setText(vipText);
        holder.binding.vipBadge.setVisibility(item.getVip() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size(): 0;
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter that created it, which the
     * click listener uses to reach context.
     */
    public class StreamingViewHolder extends RecyclerView.ViewHolder {

        public final ItemStreamingBinding binding;
        public static final int DEFAULT = 0;

        public StreamingViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder
        LatestStreamingAdapter getAdapter() {
            return LatestStreamingAdapter.this;
        }
    }
}
