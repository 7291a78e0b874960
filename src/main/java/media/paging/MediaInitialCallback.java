/*
 * Completes the first load for MediaPageDataSource, which always requests page 1, and logs under
 * the tag MediaInitialCallback whenever that load fails. A network failure logs the throwable,
 * while a non-success reply logs the HTTP status. Both cases end with an empty list and null keys,
 * so no more pages load.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class MediaInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MediaInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        Log.e("MediaInitialCallback", "Initial media load failed", throwable);
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Data reaches the callback only when response.isSuccessful() holds. Otherwise the load
        // completes with an empty list and no further pages.
        if (response.isSuccessful()) {
            List<Media> data = response.body().getData();
            // The previous key is null because page 1 is first. The next key is 2, the page
            // loadAfter requests next.
            callback.onResult(data, null, 2);
        } else {
            // response.code() is the HTTP status, for example 404 or 500. It goes into the message
            // because there is no throwable in this branch.
            Log.e("MediaInitialCallback", "Initial media load failed with status " + response.code());
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
