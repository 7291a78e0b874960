package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class LatestEpisodesPreviousCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    // Failures complete the load with an empty page and no next key
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    // Delivers the previous page; there is no key before page 1
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // Results reach the callback only when response.isSuccessful() is true. Otherwise this load delivers
        // an empty page.
        if (response.isSuccessful()) {
            // A previous key exists only when params.a is above 1. At page 1, or any lower key,
            // null is passed as the key.
            Integer key = ((Integer) params.key).intValue() > 1 ? (Integer) params.key - 1 : null;
            List<Media> list = response.body().getResults();
            this.callback.onResult(list, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }

    }

    public LatestEpisodesPreviousCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }
}
