/*
 * Completes a backward page load. A successful response passes its items with the page below the
 * requested one as the next backward key. A non-success status or a failed call passes an empty
 * list with a null key, which ends backward loading.
 */
package app.media.paging;

import androidx.paging.PageKeyedDataSource;

import app.model.MediaListResponse;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AltKeyPreviousCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;

    public final PageKeyedDataSource.LoadCallback callback;

    public AltKeyPreviousCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            // Key 3 gives 2 and key 1 gives null, so backward paging stops at page 1; zero or
            // negative keys also give null.
            Integer key = ((Integer) params.key > 1)
                    ? (Integer) params.key - 1 : null;

            List<Media> items = response.body().getItems();
            callback.onResult(items, key);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // A failed request ends the load with an empty page.
        callback.onResult(java.util.Collections.emptyList(), null);
    }
}
