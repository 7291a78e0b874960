package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FourthMediaNextCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    // Failures complete the load with an empty page and no next key
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(java.util.Collections.emptyList(), null);
    }

    // Delivers the next page keyed one past the current one
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // Results are delivered only when response.isSuccessful() is true; otherwise an empty page.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // The next key comes from params.a and 1. The list size is never checked, so empty
            // pages still advance.
            callback.onResult(list, (Integer) params.key + 1);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null);
        }

    }

    public FourthMediaNextCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.callback = callback;
        this.params = params;
    }
}
