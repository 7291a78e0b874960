package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FirstMediaInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    // Failures complete the load with an empty list and no further pages
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // If response.isSuccessful() is false, the load completes empty and no retry is made here.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // The list from getResults() is passed on as the same reference, without filtering.
            callback.onResult(list, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }

    }

    public FirstMediaInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }
}
