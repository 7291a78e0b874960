package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

public final class IntegerKeyDataSourceFactory extends b6.e_2.b_2 {

    public final ApiService repository;
    public final AppSettings session;

    public final MutableLiveData<b6.v_2<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();

    public IntegerKeyDataSourceFactory(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public b6.e_2 a() {
        IntegerKeyMediaPagingSource source = new IntegerKeyMediaPagingSource(repository, this.session);
        dataSourceLiveData.postValue(source);
        return source;
    }
}
