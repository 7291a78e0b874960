/*
 * RecyclerView adapter that lists MediaLink entries by title and gives each row's text its own
 * click listener with the holder and its MediaLink. Its public fields are state shared with other
 * classes. Each holder exposes the adapter, so listeners can reach context, activity and request.
 * request keeps the last MediaRequestBuilder that QualitySelectionListener built.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import settings.AppSettings;
import app.databinding.RowSubtitleBinding;
import links.MediaLink;
import requests.MediaRequestBuilder;

import com.quavera.latinotv.R;

import java.util.List;

/**
 * Renders one row per {@link MediaLink}; each row gets its own click listener.
 */
public final class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder> {

    public AppSettings settings;
    public List<MediaLink> items;
    public PlayerHost activity;
    /** The player screen the list belongs to (set with the items). */
    public Context player;
    /**
     * Written by QualitySelectionListener, then passed to playMediaWithCache.
     */
    public MediaRequestBuilder request;
    public Context context;

    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSubtitleBinding binding = RowSubtitleBinding.inflate(layoutInflater, parent, false);
        return new SubtitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleViewHolder holder, int position) {
        // holder.adapter is this adapter, so this is the same as items.get(position).
        MediaLink item = holder.adapter.items.get(position);
        holder.binding.subtitleText.setText(item.getTitle());
        // A new a_2 is built on every bind with 1, the holder and the item, so a recycled holder
        // carries the item at its new position.
        holder.binding.subtitleText.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(1, holder, item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are set.
        if(items != null)
        return items.size();
        else return  0;
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        /** Outer adapter, read by the row listeners. */
        public final SubtitleAdapter adapter = SubtitleAdapter.this;

        public SubtitleViewHolder(@NonNull RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
