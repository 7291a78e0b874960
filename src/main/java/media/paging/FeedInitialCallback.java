/*
 * Completes the first feed load started by FeedPageDataSource.loadInitial, which always requests
 * page 1. A failed call delivers an empty list with both keys null, so no further pages are
 * loaded.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class FeedInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FeedInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // The list is forwarded only when response.isSuccessful() holds. Otherwise, and in b, the load
        // completes with an empty list and no further pages.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getData();
            // The previous key is null because page 1 is the first page. The next key is 2, the
            // page loadAfter will request next, continuing the numbering from 1.
            this.callback.onResult(list, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
