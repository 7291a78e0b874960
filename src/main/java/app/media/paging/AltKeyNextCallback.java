package app.media.paging;

import androidx.paging.PageKeyedDataSource;

import app.model.MediaListResponse;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AltKeyNextCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;

    public final PageKeyedDataSource.LoadParams params;

    public AltKeyNextCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {

          List<Media> items = response.body().getItems();

          // The next key is derived from the current key on every response where response.isSuccessful()
          // holds, however many items came back.
          Integer key = (Integer) params.key + 1;
          callback.onResult(items, key);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // A failed request ends the load with an empty page.
        callback.onResult(java.util.Collections.emptyList(), null);
    }
}
