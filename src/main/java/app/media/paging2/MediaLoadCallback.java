package app.media.paging2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.model.MediaListResponse;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the first page's items to callback. A response that fails the check, or a network failure,
 * hands an empty list with no further pages.
 */
public final class MediaLoadCallback implements Callback<MediaListResponse> {

     public final PageKeyedDataSource.LoadInitialCallback callback;


    public MediaLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {

        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // An unsuccessful response delivers an empty list with no further pages.
        if (response.isSuccessful()) {
            List<Media> orderList = response.body().getItems();
            callback.onResult(orderList, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    // Failures deliver an empty list with no further pages.
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
