package app.media.paging;

import androidx.lifecycle.p0_2;

import app.network.ApiService;
import app.settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

public final class IntegerKeyDataSourceFactory extends b6.e_2.b_2 {

    public final ApiService repository;
    public final AppSettings session;

    public final p0_2<b6.v_2<Integer, Media>> dataSourceLiveData = new p0_2<>();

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
