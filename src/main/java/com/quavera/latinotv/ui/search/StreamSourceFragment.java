package com.quavera.latinotv.ui.search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

import genres.RequestPageDataSource;

/**
 * Turns the genre id picked on a discover tile into the paged titles of that genre (route
 * genres/media/show/{id}), for the tile's genre dialog, paged as the tile's holder says.
 */
public final class StreamSourceFragment implements Function<String, LiveData<PagedList<Media>>> {
    public final DiscoverStyleAdapter.MainViewHolder holder;

    public StreamSourceFragment(DiscoverStyleAdapter.MainViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreId) {
        androidx.paging.DataSource.Factory<Integer, Media> source = new androidx.paging.DataSource.Factory<Integer, Media>() {
            @Override
            public androidx.paging.DataSource<Integer, Media> create() {
                return new RequestPageDataSource((code, page) ->
                        holder.adapter.imageLoader.api.getMediaGenre(genreId, code, page));
            }
        };
        return new LivePagedListBuilder<>(source, holder.spacing).build();
    }
}
