/*
 * Finishes the initial load of a PageKeyedDataSource from one media list response. If the response
 * is not successful or the call fails, it passes an empty list with null previous and next keys,
 * so nothing more is loaded.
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

public final class FourthInitialCallback implements ResponseCallback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FourthInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MediaListResponse> call,
                       @NotNull ApiResponse<MediaListResponse> response) {

        if (response.raw.successful) {
            MediaListResponse listResponse = response.body;
            List<Media> mediaList = listResponse.getMedia();
            // No previous key is passed, and the next key is 2 because the initial request always
            // fetches page 1.
            callback.onResult(mediaList, null, 2);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null, null);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(java.util.Collections.emptyList(), null, null);
    }

}
