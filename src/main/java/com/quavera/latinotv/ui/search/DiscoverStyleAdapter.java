/*
 * Shows genre tiles for the discover screen. The genres list and the context are assigned from
 * outside. FragmentObserver's mode 0 sets both and then calls notifyDataSetChanged. Until genres
 * is set the adapter reports no rows. Each bind writes the genre name, loads its image through
 * Glide centre-cropped with a placeholder, and attaches a GenreDialogClickListener built from the
 * holder and the genre.
 */
package com.quavera.latinotv.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RowDiscoverStyleBinding;

import com.bumptech.glide.Glide;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.genres.Genre;

import app.episode.dialogs.NetworkGroupAdapter;

import imagecache.CacheStrategies;

import java.util.List;

import androidx.paging.PagedList;

import repository.AdManager;

import app.payment2.ImageRequestBuilder;

public class DiscoverStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MutableLiveData<String> liveText = new MutableLiveData<>();
    public final AdManager imageLoader;
    public final NetworkGroupAdapter tracker;
    public List<Genre> genres;
    public Context context;

    public DiscoverStyleAdapter(AdManager imageLoader, NetworkGroupAdapter tracker) {
        new MutableLiveData<>();
        this.imageLoader = imageLoader;
        this.tracker = tracker;
    }

    @Override
    public final int getItemCount() {
        // A null genres list counts as zero rows, so the adapter can be attached to its list
        // before any data arrives.
        return genres != null ? genres.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder viewHolder = (MainViewHolder) holder;
        // context must already be set when a row binds, because the Glide request below is built
        // from it.
        Genre genre = genres.get(position);
        viewHolder.binding.genreName.setText(genre.getName());
        ((ImageRequestBuilder) Glide.with(context)).asDrawable().load(genre.getImagePath()).centerCrop().placeholder(R.drawable.discover_placeholder).diskCacheStrategy(CacheStrategies.DEFAULT).into(viewHolder.binding.genreImage);
        // The listener keeps the holder and the genre that was bound, so a recycled tile gets a
        // new listener for its new genre.
        viewHolder.binding.rootLayout.setOnClickListener(new GenreDialogClickListener(viewHolder, genre));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultInt = RowDiscoverStyleBinding.DEFAULT_INT;
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        RowDiscoverStyleBinding binding = RowDiscoverStyleBinding.inflate(inflater, parent, false);
        return new MainViewHolder(binding);
    }

    /**
     * Holds the data binding of one genre tile, together with a paging configuration built when
     * the tile is created.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {
        public final RowDiscoverStyleBinding binding;
        /** The adapter this tile belongs to. */
        public final DiscoverStyleAdapter adapter = DiscoverStyleAdapter.this;
        public static final int DEFAULT_INT = 0;
        public final androidx.paging.PagedList.Config spacing;

        public MainViewHolder(@NonNull RowDiscoverStyleBinding binding) {
            super(binding.getRoot());
            // Each holder builds a paging configuration with pages of 12 items. The next page
            // loads when the list is within 12 items of the loaded edge, the first load asks for
            // 12, and placeholders stand in for slots not yet loaded.
            androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            spacing = builder.build();
            this.binding = binding;
        }
    }
}
