package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

public final class ThirdKeyDataSourceFactory extends b6.e_2.b_2 {

    public final ApiService repository;
    public final AppSettings session;

    public final MutableLiveData<b6.v_2<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();

    public ThirdKeyDataSourceFactory(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public b6.e_2 a() {
        // Each call builds a fresh source over the same repository and session, and publishes it
        // through dataSourceLiveData before returning it.
        ThirdKeyMediaPagingSource source = new ThirdKeyMediaPagingSource(repository, this.session);
        dataSourceLiveData.postValue(source);
        return source;
    }

}
