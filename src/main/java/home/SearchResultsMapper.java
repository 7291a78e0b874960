package home;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.quavera.latinotv.data.local.entity.Media;

import app.home.HomeFragment2;

/**
 * Maps the key of a home row ("see all") to its paged titles: every key builds a new paged list
 * (12 per page, no placeholders) from the home tab's repository.
 */
public final class SearchResultsMapper implements Function<String, LiveData<PagedList<Media>>> {

    public final HomeFragment2 fragment;

    public SearchResultsMapper(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String key) {
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
        return new LivePagedListBuilder<>(fragment.repository.createDataSourceFactory(key, false, false), config).build();
    }
}
