/*
 * Makes a new PrimitiveKeyMediaPagingSource for each create() call, all built on the same
 * repository and settings, and posts the latest one to dataSourceLiveData.
 */
package app.media.paging;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

public final class PrimitiveKeyDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService repository;
    public final AppSettings session;


    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();

    public PrimitiveKeyDataSourceFactory(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Media> create() {
        PrimitiveKeyMediaPagingSource source = new PrimitiveKeyMediaPagingSource(repository, this.session);
        // postValue sets the value later on the main thread, so an observer receives this source
        // only after create() has returned.
        dataSourceLiveData.postValue(source);
        return source;
    }

}
