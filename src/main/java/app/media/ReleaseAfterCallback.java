/*
 * Delivers one loaded page of media to a PageKeyedDataSource LoadCallback and names the page just
 * below the requested key as the adjacent one. If the call fails or the response is not
 * successful, it delivers an empty list and a null key, which ends loading in that direction.
 */
package app.media;

import androidx.paging.PageKeyedDataSource;

import app.call.ApiCall;
import app.call.ApiResponse;
import app.call.ResponseCallback;
import app.model.MediaListResponse;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReleaseAfterCallback implements ResponseCallback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ReleaseAfterCallback(PageKeyedDataSource.LoadParams params,
                         PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MediaListResponse> call,
                       @NotNull ApiResponse<MediaListResponse> response) {

        if (response.raw.successful) {
            // Example: params.key 3 gives 2, and params.key 1 gives null, so the lowest page
            // reached is 1. Unboxing a null key throws.
            Integer key = ((Integer) params.key) > 1 ? (Integer) params.key - 1 : null;
            MediaListResponse listResponse = response.body;
            List<Media> mediaList = listResponse.getMedia();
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
