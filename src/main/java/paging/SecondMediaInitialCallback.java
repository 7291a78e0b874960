package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class SecondMediaInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    // Failures end the initial load with an empty page
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // When response.isSuccessful() is false, an empty first page is delivered and no retry happens here.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // The results list is handed over by reference, unchanged.
            callback.onResult(list, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }

    }

    public SecondMediaInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }
}
