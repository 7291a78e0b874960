package app.media;

import androidx.annotation.NonNull;

import app.network.ApiService;
import app.paging.InitialLoadCallback;
import app.paging.KeyedPageSource;
import app.paging.PageLoadCallback;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class ThirdKeyedSource extends KeyedPageSource<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    public ThirdKeyedSource(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadBefore(@NonNull PageParams params,
                                @NonNull PageLoadCallback callback) {

        final String token = session.getCredentials().token;
        api.getSeriesByViews(token, (Integer) params.key)
                .enqueue(new ThirdBeforeCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull PageParams params,
                                  @NonNull PageLoadCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByViews(token, (Integer) params.key)
                .enqueue(new ThirdAfterCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull InitialParams params,
                                        @NonNull InitialLoadCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByViews(token, 1)
                .enqueue(new ThirdInitialCallback(callback));
    }
}
