/*
 * Completes a forward page load. A successful response passes its items with params.key + 1 as the
 * next key, and a non-success status sends an empty list with a null key, ending forward loading.
 * A failed call sends an empty list but keeps the requested key as the next key.
 */
package app.media.paging;

import androidx.paging.PageKeyedDataSource;

import app.model.MediaListResponse;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class IntegerKeyNextCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;

    public final PageKeyedDataSource.LoadParams params;

    public IntegerKeyNextCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {

          List<Media> items = response.body().getItems();

          // The next key is derived from the current key on every response where response.isSuccessful()
          // holds, however many items came back.
          Integer key = (Integer) params.key + 1;
          // For example, a response for page 3 reports 4 as the next key.
          callback.onResult(items, key);


        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // Unlike the non-success branch, the requested key is passed back, so after a failure at
        // page 4 the next forward load asks for page 4 again.
        callback.onResult(Collections.emptyList(), params.key);
    }
}
