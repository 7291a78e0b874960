package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class SecondMediaNextCallback implements retrofit2.Callback<MediaListResponse> {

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
        // When response.isSuccessful() is false, this callback delivers an empty page.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // The next key is derived from params.a on every success. An empty page still gets a
            // next key, since nothing checks the list.
            callback.onResult(list, (Integer) params.key + 1);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null);
        }

    }

    public SecondMediaNextCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.callback = callback;
        this.params = params;
    }
}
