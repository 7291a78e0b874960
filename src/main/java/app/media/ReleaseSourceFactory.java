/*
 * Produces ReleaseKeyedSource instances for the getSeriesByViews pages and publishes each new
 * instance through sourceLiveData.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class ReleaseSourceFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    /**
     * Exposes the most recent source to observers. Because postValue hands the value to the main
     * thread, it may update after create returns.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public ReleaseSourceFactory(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }


    @Override
    public final DataSource<Integer, Media> create() {
        // Builds a new source on every call, since Paging calls create again whenever the previous
        // source is invalidated.
        ReleaseKeyedSource source = new ReleaseKeyedSource(api, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
