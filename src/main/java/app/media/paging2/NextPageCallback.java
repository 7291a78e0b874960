package app.media.paging2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.model.MediaListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers a page plus the key after it; a failure or an unsuccessful response delivers an empty
 * page with no further key.
 */
public final class NextPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;


    public final PageKeyedDataSource.LoadParams params;

    public NextPageCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {

        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> orderList = response.body().getItems();
            // A next key is produced on every successful response, however many items arrived.
            Integer mNextKey = (Integer) params.key + 1;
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
