/*
 * RecyclerView adapter for related Media tiles, using the same layout and VIP border rule as
 * LatestStreamingAdapter but no VIP badge. items and context are set by the caller, and a null
 * list gives zero rows. Clicking a tile goes to RelatedItemClickListener, which finishes the
 * hosting activity and opens details for the tapped item.
 */
package com.quavera.latinotv.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemStreamingBinding;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.payment2.ViewUtils;

public class RelatedstreamingAdapter extends RecyclerView.Adapter<RelatedstreamingAdapter.StreamingViewHolder> {

    public List<Media> items;
    public Context context;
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
        Media item = items.get(position);
        // The listener is built with the image view's own context, which it casts to Activity and
        // finishes; image loading and colors use the context field.
        var context = holder.binding.image.getContext();
        ViewUtils.loadImage(this.context, item.getPosterPath(), holder.binding.image);
        // Both colors are resolved on each bind: an item with getVip() == 1 gets red_A700 and any
        // other value gets white.
        normalBorderColor = androidx.core.content.ContextCompat.getColor(this.context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(this.context, R.color.red_A700);
        var color = item.getVip() == 1 ? vipBorderColor : normalBorderColor;
        holder.binding.image.setBorderColor(color);
        holder.binding.title.setText(item.getName());

        RelatedItemClickListener listener = new RelatedItemClickListener(context, item);
        holder.binding.container.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamingBinding binding;
        public static final int DEFAULT = 0;
        public StreamingViewHolder(@NonNull ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
