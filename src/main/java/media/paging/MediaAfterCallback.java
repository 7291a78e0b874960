/*
 * Handles the reply for a page that MediaPageDataSource.loadBefore requested. On success it passes
 * the Media list on with the key of the preceding page. A failed call or a non-success HTTP status
 * completes the load with an empty list and a null key, so no more pages are prepended.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class MediaAfterCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MediaAfterCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            Integer key = null;
            // Pages start at 1, so an earlier page exists only above 1. Key 5 gives 4, and key 1
            // leaves null.
            if (((Integer)params.key).intValue() > 1) key = (Integer)params.key - 1;

            List<Media> data = response.body().getData();
            callback.onResult(data, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
