package app.media;

import androidx.annotation.NonNull;

import app.network.ApiService;
import app.paging.InitialLoadCallback;
import app.paging.KeyedPageSource;
import app.paging.PageLoadCallback;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaKeyedSource extends KeyedPageSource<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    public MediaKeyedSource(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadBefore(@NonNull PageParams params, @NonNull PageLoadCallback callback) {
        final String token = this.session.getCredentials().token;
        this.api.getSeriesGenres(token, (Integer) params.key)
                .enqueue(new BeforeMediaCallback(params, callback));

    }

    @Override
    public final void loadAfter(@NonNull PageParams params, @NonNull PageLoadCallback callback) {
        final String token = this.session.getCredentials().token;
        this.api.getSeriesGenres(token, (Integer) params.key)
                .enqueue(new AfterMediaCallback(params, callback));

    }

    @Override
    public final void loadInitial(@NonNull InitialParams params, @NonNull InitialLoadCallback callback) {
        final String token = this.session.getCredentials().token;
        this.api.getSeriesGenres(token, 1)
                .enqueue(new InitialMediaCallback(callback));

    }
}
