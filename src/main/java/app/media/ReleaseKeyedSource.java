package app.media;

import androidx.annotation.NonNull;

import app.network.ApiService;
import app.paging.InitialLoadCallback;
import app.paging.KeyedPageSource;
import app.paging.PageLoadCallback;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class ReleaseKeyedSource extends KeyedPageSource<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    public ReleaseKeyedSource(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadBefore(@NonNull PageParams params,
                                @NonNull PageLoadCallback callback) {

        final String token = session.getCredentials().token;
        api.getSeriesByPopularity(token, (Integer) params.key)
                .enqueue(new ReleaseBeforeCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull PageParams params,
                                  @NonNull PageLoadCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByPopularity(token, (Integer) params.key)
                .enqueue(new ReleaseAfterCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull InitialParams params,
                                        @NonNull InitialLoadCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByPopularity(token, 1)
                .enqueue(new ReleaseInitialCallback(callback));
    }
}
