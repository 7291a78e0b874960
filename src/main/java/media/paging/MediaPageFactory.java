/*
 * Creates a new MediaPageDataSource each time the paging library asks for one, and every source
 * shares the factory's ApiService and AppSettings. It exposes the latest source through
 * dataSourceLiveData so callers can reach the current one, for instance to invalidate it and
 * trigger a reload.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;

import com.quavera.latinotv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import settings.AppSettings;

public final class MediaPageFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService apiService;
    public final AppSettings repository;
    @NotNull
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();

    public MediaPageFactory(ApiService apiService, AppSettings repository) {
        super();
        this.apiService = apiService;
        this.repository = repository;
    }

    @NotNull
    @Override
    public DataSource<Integer, Media> create() {
        MediaPageDataSource response = new MediaPageDataSource(this.apiService, this.repository);
        // postValue delivers the value on the main thread later, so create works from any thread,
        // and observers get the source after create has returned it.
        this.dataSourceLiveData.postValue(response);
        return response;
    }
}
