/*
 * Supplies Paging with MediaKeyedSource instances for the getSeriesGenres pages and posts each one
 * to sourceLiveData as it is built.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaSourceFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    /**
     * Holds the latest source built. postValue sets it on the main thread later, so it may lag
     * behind a call to create.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaSourceFactory(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }


    @Override
    public final DataSource<Integer, Media> create() {
        // Each call builds a new source, because Paging asks the factory again once an older
        // source is invalidated.
        final MediaKeyedSource source = new MediaKeyedSource(this.api, this.session);
        sourceLiveData.postValue(source);
        return source;
    }
}
