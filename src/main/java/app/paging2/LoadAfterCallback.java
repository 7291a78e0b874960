/*
 * Delivers a non-initial page to the paging callback and keys the adjacent page one below the
 * requested key. A failed HTTP response or a transport error delivers an empty list with a null
 * key, which ends paging in that direction.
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

public final class LoadAfterCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public LoadAfterCallback(PageKeyedDataSource.LoadParams params,
                             PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull final Call<MediaListResponse> call,
                           @NotNull final Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // The adjacent key is one below the requested key. For example, key 3 gives 2; key 1
            // or less gives null, so nothing below page 1 is requested.
            Integer key = ((Integer) params.key).intValue() > 1 ? (Integer) params.key - 1 : null;
            // The body is read only on a successful response.
            List<Media> friendList = response.body().getMedia();
            callback.onResult(friendList, key);

        } else {
            callback.onResult(java.util.Collections.emptyList(), null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(java.util.Collections.emptyList(), null);
    }
}
