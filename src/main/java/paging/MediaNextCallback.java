package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaNextCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    // Failures complete the load with an empty page and no next key
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    // Delivers the next page keyed one past the current one
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // When response.isSuccessful() is false, an empty page with no key is delivered.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // There is no last-page check, so even an empty result list gets a next key.
            callback.onResult(list, (Integer) params.key + 1);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }

    }

    public MediaNextCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.callback = callback;
        this.params = params;
    }
}
