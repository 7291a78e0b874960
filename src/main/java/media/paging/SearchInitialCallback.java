/*
 * Completes an initial page load with the Media list from a successful reply, reporting no
 * previous page and 2 as the next page key. A failed call gives an empty list with both keys null,
 * so no further pages load.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class SearchInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public SearchInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(java.util.Collections.emptyList(), null, null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Results are passed on only when response.isSuccessful() holds. Otherwise, and in b, this load ends
        // with an empty page.
        if (response.isSuccessful()) {
            List<Media> data = response.body().getData();
            // Key 2 assumes the initial request was for page 1, so whatever enqueues this callback
            // must start at page 1 for later page numbers to line up.
            callback.onResult(data, null, 2);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null, null);
        }
    }
}
