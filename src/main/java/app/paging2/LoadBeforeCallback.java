/*
 * Delivers a non-initial page and keys the next one as the requested key plus one. No upper bound
 * is checked, so paging continues until a request fails or returns an unsuccessful response.
 */
package app.paging2;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class LoadBeforeCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public LoadBeforeCallback(PageKeyedDataSource.LoadParams params,
                              PageKeyedDataSource.LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull final Call<MediaListResponse> call,
                           @NotNull final Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> friendList = response.body().getMedia();
            // For example, a successful request for page 2 offers page 3 as the next key.
            Integer key = (Integer) params.key + 1;
            callback.onResult(friendList, key);
        } else {
            // An error status, like a transport failure below, returns an empty list with a null
            // key, which stops further loads in this direction.
            callback.onResult(java.util.Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(java.util.Collections.emptyList(), null);
    }

}
