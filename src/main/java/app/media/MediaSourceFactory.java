package app.media;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import app.paging.KeyedPageSource;
import app.paging.PageSource;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaSourceFactory extends PageSource.Factory {

    public final ApiService api;
    public final AppSettings session;

    public final MutableLiveData<KeyedPageSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaSourceFactory(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }


    @Override
    public final PageSource create() {
        final MediaKeyedSource source = new MediaKeyedSource(this.api, this.session);
        sourceLiveData.postValue(source);
        return source;
    }
}
