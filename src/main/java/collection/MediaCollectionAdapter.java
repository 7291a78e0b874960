/*
 * Each collection reuses the movie card layout: the name fills the title, and the poster loads
 * through ViewUtils with the assigned context.
 */
package collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.model.collections.MediaCollection;

import java.util.List;

import app.databinding.ItemMovieBinding;
import app.payment2.ViewUtils;
import repository.AdManager;
import settings.AppSettings;

/**
 * The home tab's row of collections: one poster card with the collection name per item. The home
 * screen assigns items and context before notifyDataSetChanged; a null list counts as empty.
 */
public final class MediaCollectionAdapter extends RecyclerView.Adapter<MediaCollectionAdapter.CollectionViewHolder> {
    /**
     * Assigned by the caller, not the constructor, and read at every bind for the poster load.
     */
    public Context context;
    /**
     * Stays null until assigned; getItemCount then reports 0, so no bind reads it.
     */
    public List<MediaCollection> items;
    public final AdManager repository;
    public final AppSettings settings;

    public MediaCollectionAdapter(AdManager repository, AppSettings settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached here, since RecyclerView adds it itself; passing parent still
        // gives it layout params.
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CollectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        MediaCollection collection = items.get(position);
        // A null name shows as empty text, and the set also overwrites text left by a recycled
        // holder.
        holder.binding.titleText.setText(collection.getName() != null ? collection.getName() : "");
        // The year, badge and label are reset on every bind, so a recycled card shows none of a
        // previous item's values.
        holder.binding.yearText.setText("");
        holder.binding.badgeView.setVisibility(View.GONE);
        holder.binding.labelView.setVisibility(View.GONE);
        ViewUtils.loadImage(context, collection.getPosterPath(), holder.binding.posterImage);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public CollectionViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
