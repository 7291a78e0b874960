package app.media.paging2;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import com.quavera.latinotv.data.local.entity.Media;

import app.model.MediaListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers an earlier page with the key that comes before it. A failure or an unsuccessful
 * response delivers an empty page with no earlier key.
 */
public final class PreviousPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;


    public final PageKeyedDataSource.LoadParams params;


    public PreviousPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // At page 1 or below the key is null, meaning no earlier page. params.a must be
            // non-null or unboxing throws.
            Integer mNextKey = ((Integer) params.key) > 1 ? (Integer) params.key - 1 : null;
            List<Media> orderList = response.body().getItems();
            callback.onResult(orderList, mNextKey);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null);
        }
    }

    // Failures deliver an empty page with no further key.
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // A failed request ends the load with an empty page.
        callback.onResult(java.util.Collections.emptyList(), null);
    }
}
