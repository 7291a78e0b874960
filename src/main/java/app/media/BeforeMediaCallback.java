/*
 * Passes a page of media to a PageKeyedDataSource LoadCallback and reports the page one above the
 * requested key as the adjacent key. A failed call or an unsuccessful response instead passes an
 * empty list and a null key, so paging loads nothing more in that direction.
 */
package app.media;

import app.call.ApiCall;
import app.call.ApiResponse;
import app.call.ResponseCallback;
import app.model.MediaListResponse;
import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BeforeMediaCallback implements ResponseCallback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public BeforeMediaCallback(PageKeyedDataSource.LoadParams params,
                         PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull final ApiCall<MediaListResponse> call,
                       @NotNull final ApiResponse<MediaListResponse> response) {

        if (response.raw.successful) {
            MediaListResponse listResponse = response.body;
            List<Media> mediaList = listResponse.getMedia();
            // Example: params.key 4 yields 5. The cast and unboxing throw if key is null, and no
            // upper bound is applied.
            Integer key = (Integer) params.key + 1;
            callback.onResult(mediaList, key);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(java.util.Collections.emptyList(), null);
    }
}
