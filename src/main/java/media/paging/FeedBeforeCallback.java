/*
 * Handles the reply for a page that FeedPageDataSource.loadAfter requested. On success it passes
 * the Media list on with the next page number as the key, so paging keeps appending. A failure or
 * a non-success status ends appending with an empty list and a null key.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class FeedBeforeCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public FeedBeforeCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> summaryList = response.body().getData();
            // There is no upper bound here and the key is never null on success, so the next
            // append always asks for key + 1. For example, page 2 yields key 3.
            Integer key = (Integer)params.key + 1;
            callback.onResult(summaryList, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
