/*
 * Pages media from getSeriesByRating using integer page numbers that start at 1. Each load reads
 * the session's token, enqueues the request and returns at once. A callback later delivers the
 * list and the neighbouring page key on the paging callback. loadInitial always asks for page 1,
 * while loadAfter and loadBefore ask for the page whose key paging passes in.
 */
package app.media;

import androidx.annotation.NonNull;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class AltKeyedSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    public AltKeyedSource(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params,
                                @NonNull LoadCallback callback) {

        final String token = session.getCredentials().token;
        // AltAfterCallback keys the page below (key - 1, none below page 1);
        // AltBeforeCallback keys the page above (key + 1).
        api.getSeriesByRating(token, (Integer) params.key)
                .enqueue(new AltAfterCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params,
                                  @NonNull LoadCallback callback) {
        // The token is looked up on every load rather than stored when the source is built.
        final String token = session.getCredentials().token;
        // AltBeforeCallback answers with key + 1. For example, key 2 makes the following load
        // request page 3.
        api.getSeriesByRating(token, (Integer) params.key)
                .enqueue(new AltBeforeCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params,
                                        @NonNull LoadInitialCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByRating(token, 1)
                .enqueue(new AltInitialCallback(callback));
    }
}
