/*
 * Lists server links (MediaLink) inside the player: each row shows server and language, plus an HD
 * label. Each row's server name gets an ItemClickListener with view type 0, which plays that link.
 * The adapter's public context, settings, listener and request fields are read and written by that
 * listener and by SubtitleQualityCallback, so context and listener must be EasyPlexMainPlayer
 * instances before any click.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RowSubtitleBinding;
import settings.AppSettings;
import links.MediaLink;
import requests.MediaRequestBuilder;

import java.util.List;

public final class SubtitleAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<MediaLink> items;
    /**
     * Holds the last request built by a row click; it is replaced on each play.
     */
    public MediaRequestBuilder request;
    /**
     * The click paths cast this listener to EasyPlexMainPlayer to hide the subtitle overlay.
     */
    public SubtitleClickListener listener;
    public AppSettings settings;

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        // Owning adapter, read by the click and quality callbacks
        final SubtitleAdapter2 adapter = SubtitleAdapter2.this;

        public SubtitleViewHolder(@NonNull RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty rather than throwing.
        List<MediaLink> items = this.items;
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder viewHolder = (SubtitleViewHolder) holder;
        MediaLink item = viewHolder.adapter.items.get(position);
        RowSubtitleBinding binding = viewHolder.binding;
        // For example, server "S1" with language "EN" shows as "S1 - EN".
        binding.serverName.setText(item.getServer() + " - " + item.getLang());
        // Only an hd value of 1 shows the label, and any other value hides it, which also resets
        // rows that RecyclerView recycles.
        if (item.getHd() == 1) {
            binding.hdLabel.setVisibility(View.VISIBLE);
        } else {
            binding.hdLabel.setVisibility(View.GONE);
        }

        // A new listener is made on each bind to capture the current item, so a recycled holder
        // never plays a stale link.
        ItemClickListener clickListener = new ItemClickListener(viewHolder, item, 0);
        binding.serverName.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSubtitleBinding binding = RowSubtitleBinding.inflate(layoutInflater, parent, false);
        return new SubtitleViewHolder(binding);
    }
}
