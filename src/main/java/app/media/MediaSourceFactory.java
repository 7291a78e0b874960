package app.media;

import androidx.lifecycle.p0_2;

import app.network.ApiService;
import app.paging.KeyedPageSource;
import app.paging.PageSource;
import app.settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaSourceFactory extends PageSource.Factory {

    public final ApiService api;
    public final AppSettings session;

    public final p0_2<KeyedPageSource<Integer, Media>> sourceLiveData = new p0_2<>();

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
