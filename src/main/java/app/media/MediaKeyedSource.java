/*
 * Pages media from getSeriesGenres, keyed by integer page numbers that start at 1. Every load
 * fetches the session's token, enqueues one request and returns without waiting. The matching
 * callback then reports the list and the neighbouring key to Paging. The first load always
 * requests page 1, and later loads request the key Paging supplies.
 */
package app.media;

import androidx.annotation.NonNull;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class MediaKeyedSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    public MediaKeyedSource(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        final String token = this.session.getCredentials().token;
        // AfterMediaCallback keys the page below (key - 1, none below page 1);
        // BeforeMediaCallback keys the page above (key + 1).
        this.api.getSeriesGenres(token, (Integer) params.key)
                .enqueue(new AfterMediaCallback(params, callback));

    }

    @Override
    public final void loadAfter(@NonNull LoadParams params, @NonNull LoadCallback callback) {
        // The token comes from the session on each load instead of being kept from construction.
        final String token = this.session.getCredentials().token;
        // BeforeMediaCallback replies with key + 1, so loading after page 2 makes the next request
        // ask for page 3.
        this.api.getSeriesGenres(token, (Integer) params.key)
                .enqueue(new BeforeMediaCallback(params, callback));

    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback callback) {
        final String token = this.session.getCredentials().token;
        this.api.getSeriesGenres(token, 1)
                .enqueue(new InitialMediaCallback(callback));

    }
}
