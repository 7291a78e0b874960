package ui.click;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * Maps a network id to the paged titles of that network (the network dialog of
 * NetworkCategoryAdapter): every id builds a new paged list with the adapter's paging settings.
 */
public final class NetworkMoviesFunction implements Function<String, LiveData<PagedList<Media>>> {

    public final NetworkCategoryAdapter adapter;

    public NetworkMoviesFunction(NetworkCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String networkId) {
        return new LivePagedListBuilder<>(adapter.callback.createDataSourceFactory(networkId, false, false),
                adapter.pagingConfig).build();
    }
}
