/*
 * Handles the reply for a page that MediaPageDataSource.loadAfter requested. On success it
 * forwards the Media list with the next page number as the key, so appending continues. A failure
 * or an unsuccessful status ends appending with an empty list and a null key.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class MediaBeforeCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;


    public MediaBeforeCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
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
            List<Media> data = response.body().getData();
            // The key is always non-null on success, so appending continues with key + 1. For
            // example, page 3 gives key 4.
            Integer key = (Integer)params.key + 1;
            callback.onResult(data, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
