package media.paging;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;

import com.quavera.latinotv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import settings.AppSettings;

public final class FeedMediaFactory extends b6.e_2.b_2 {

    public final ApiService apiService;
    public final AppSettings repository;
    @NotNull
    public final MutableLiveData<b6.v_2<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();

    public FeedMediaFactory(ApiService apiService, AppSettings repository) {
        super();
        this.apiService = apiService;
        this.repository = repository;
    }

    @NotNull
    @Override
    public b6.e_2 a() {
        // Every call makes a new FeedPageDataSource, posts that instance to dataSourceLiveData and
        // returns it, so both refer to one source.
        FeedPageDataSource response = new FeedPageDataSource(this.apiService, this.repository);
        this.dataSourceLiveData.postValue(response);
        return response;
    }
}
