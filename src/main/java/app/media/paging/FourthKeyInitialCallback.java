package app.media.paging;

import androidx.paging.PageKeyedDataSource;

import app.model.MediaListResponse;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the first page's items to the callback, or an empty page when response.isSuccessful() is false;
 * when the call fails, an empty page with no next key is passed on.
 */
public final class FourthKeyInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FourthKeyInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<MediaListResponse> call, Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            List<Media> items = response.body().getItems();
            callback.onResult(items, null, 2);

        } else {
            callback.onResult(java.util.Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // A failed request ends the load with an empty page.
        callback.onResult(java.util.Collections.emptyList(), null, null);
    }
}
