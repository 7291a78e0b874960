package app.media;

import androidx.annotation.NonNull;

import app.network.ApiService;
import app.paging.InitialLoadCallback;
import app.paging.KeyedPageSource;
import app.paging.PageLoadCallback;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class AltKeyedSource extends KeyedPageSource<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    public AltKeyedSource(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadBefore(@NonNull PageParams params,
                                @NonNull PageLoadCallback callback) {

        final String token = session.getCredentials().token;
        api.getSeriesByRating(token, (Integer) params.key)
                .enqueue(new AltBeforeCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull PageParams params,
                                  @NonNull PageLoadCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByRating(token, (Integer) params.key)
                .enqueue(new AltAfterCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull InitialParams params,
                                        @NonNull InitialLoadCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByRating(token, 1)
                .enqueue(new AltInitialCallback(callback));
    }
}
