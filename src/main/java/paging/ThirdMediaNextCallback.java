package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class ThirdMediaNextCallback implements retrofit2.Callback<MediaListResponse> {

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
        // Unsuccessful responses end the load with an empty page.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // Every successful response is given a next key, with no end-of-data check on the
            // list.
            callback.onResult(list, (Integer) params.key + 1);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }

    }

    public ThirdMediaNextCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.callback = callback;
        this.params = params;
    }
}
