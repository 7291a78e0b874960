package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FourthMediaInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    // Failures complete the initial load with an empty page
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // If response.isSuccessful() is false, an empty page is delivered and no retry follows.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // The list goes to the callback as the same reference from response.body().
            callback.onResult(list, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }

    }

    public FourthMediaInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }
}
