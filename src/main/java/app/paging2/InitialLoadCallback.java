package app.paging2;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

/**
 * Hands the first page to the paging callback. Only a successful HTTP response produces a result;
 * other responses and transport failures deliver an empty page with no next key.
 */
public final class InitialLoadCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialLoadCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // The page holds exactly the media list of the response body, with no filtering or key
            // attached.
            List<Media> friendList = response.body().getMedia();
            callback.onResult(friendList, null, 2);
        } else {
            callback.onResult(java.util.Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        callback.onResult(java.util.Collections.emptyList(), null, null);
    }
}
