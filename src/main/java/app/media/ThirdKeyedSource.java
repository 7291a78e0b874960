/*
 * Pages media from getSeriesByViews, keyed by page numbers that start at 1. Every load reads the
 * session's token, enqueues one request and returns immediately. The paired callback then reports
 * the media and the adjacent key to Paging. loadInitial asks for page 1, and the other loads ask
 * for the key Paging passes, which an earlier callback produced.
 */
package app.media;

import androidx.annotation.NonNull;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import settings.AppSettings;

import com.quavera.latinotv.data.local.entity.Media;

public final class ThirdKeyedSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    public final AppSettings session;

    public ThirdKeyedSource(ApiService api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadBefore(@NonNull LoadParams params,
                                @NonNull LoadCallback callback) {

        final String token = session.getCredentials().token;
        // ThirdAfterCallback keys the page below (key - 1, none below page 1);
        // ThirdBeforeCallback keys the page above (key + 1).
        api.getSeriesByViews(token, (Integer) params.key)
                .enqueue(new ThirdAfterCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull LoadParams params,
                                  @NonNull LoadCallback callback) {
        // Each load reads the token again rather than relying on a value saved when the source was
        // constructed.
        final String token = session.getCredentials().token;
        // ThirdBeforeCallback reports key + 1. For example, loading after page 2 makes the next
        // request ask for page 3.
        api.getSeriesByViews(token, (Integer) params.key)
                .enqueue(new ThirdBeforeCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams params,
                                        @NonNull LoadInitialCallback callback) {
        final String token = session.getCredentials().token;
        api.getSeriesByViews(token, 1)
                .enqueue(new ThirdInitialCallback(callback));
    }
}
