package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaPreviousCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    // Failures complete the load with an empty page and no next key
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    // Delivers the previous page; there is no key before page 1
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // If response.isSuccessful() is false, the load ends with an empty page.
        if (response.isSuccessful()) {
            // Only keys above 1 produce a previous key. For example, params.a of 1 yields a null
            // key.
            Integer key = ((Integer) params.key).intValue() > 1 ? (Integer) params.key - 1 : null;
            List<Media> list = response.body().getResults();
            callback.onResult(list, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }

    }

    public MediaPreviousCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }
}
