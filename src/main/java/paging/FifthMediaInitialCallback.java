package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FifthMediaInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    // Failures are ignored
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // The callback is never called for a response where response.isSuccessful() is false.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // Results are passed on unchanged, by reference.
            callback.onResult(list, null, 2);
        }

    }

    public FifthMediaInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }
}
