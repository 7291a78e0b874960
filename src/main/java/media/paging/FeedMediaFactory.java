/*
 * Builds a new FeedPageDataSource each time the paging library asks for one, and every source
 * shares the factory's ApiService and AppSettings. It publishes the newest source through
 * dataSourceLiveData so callers can reach the current one, for example to invalidate it.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;

import com.quavera.latinotv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import settings.AppSettings;

public final class FeedMediaFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService apiService;
    public final AppSettings repository;
    @NotNull
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();

    public FeedMediaFactory(ApiService apiService, AppSettings repository) {
        super();
        this.apiService = apiService;
        this.repository = repository;
    }

    @NotNull
    @Override
    public DataSource<Integer, Media> create() {
        FeedPageDataSource response = new FeedPageDataSource(this.apiService, this.repository);
        // postValue hands the value to the main thread later, so create may run on any thread, and
        // observers see the new source only after it has been returned.
        this.dataSourceLiveData.postValue(response);
        return response;
    }
}
