/*
 * Paged adapter for the titles of one genre. update submits a PagedList, and DIFF_CALLBACK lets
 * the paging library compare old and new lists. Rows use the two-line tile layout with the same
 * VIP border and badge rules as the other streaming adapters. Clicks go to
 * StreamingGenresItemClickListener with the holder, whose adapter field leads back here. The raw
 * PagedListAdapter type is why holders and items are cast in onBindViewHolder.
 */
package com.quavera.latinotv.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import bindings.ItemStreamingTwolinesBinding;

import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;

import app.payment2.ViewUtils;

public class StreamingGenresAdapter extends PagedListAdapter {

    public final Context context;
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

    public StreamingGenresAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /** Name of the genre whose titles are shown; set by GenreSelectionListener. */
    public String genre;

    /** Shows a freshly loaded page list of the picked genre. */
    public void update(PagedList<Media> titles) {
        // submitList diffs against the current list on a background thread and dispatches the row
        // changes; submitting the same list instance again does nothing.
        submitList(titles);
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStreamingTwolinesBinding binding =
                (ItemStreamingTwolinesBinding) ViewDataBinding.inflateInternal(layoutInflater,
                        R.layout.item_streaming_twolines, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // getItem also tells the PagedList this position was reached, which can start loading the
        // pages around it.
        Media item = (Media) getItem(position);
        // Colors are resolved from context on every bind; red_A700 marks items with getVip() == 1
        // and white marks the rest.
        normalBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.white);
        vipBorderColor = androidx.core.content.ContextCompat.getColor(context, R.color.red_A700);

        ViewUtils.loadImage(context, item.getPosterPath(), holder.binding.image);
        var color = item.getVip() == 1 ? vipBorderColor : normalBorderColor;
        holder.binding.image.setBorderColor(color);
        holder.binding.title.setText(item.getName());

        var listener = new StreamingGenresItemClickListener(holder, item);
        holder.binding.container.setOnClickListener(listener);
        // Non-VIP rows get empty text and GONE so a recycled holder drops the badge of an earlier
        // VIP item.
        var vipText = item.getVip() == 1 ? context.getString(R.string.vip) : "";
        holder.binding.vipBadge.setText(vipText);
        holder.binding.vipBadge.setVisibility(item.getVip() == 1 ? View.VISIBLE : View.GONE);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemStreamingTwolinesBinding binding;
        /** The adapter this row belongs to (read by the row's click listener). */
        public final StreamingGenresAdapter adapter = StreamingGenresAdapter.this;
        public ItemViewHolder(@NonNull ItemStreamingTwolinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int DEFAULT = 0;
    }

    /**
     * Rows match by Media id through equals and compare content with Media.equals. For example,
     * two objects with id 7 but different names count as the same row with changed content, so
     * that row rebinds in place instead of being removed and re-inserted.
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
