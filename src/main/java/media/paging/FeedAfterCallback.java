/*
 * Handles the server reply for a page that FeedPageDataSource.loadBefore requested. On success it
 * hands that page's Media list to the paging callback, along with the key of the page before it. A
 * failed call or a non-success HTTP status completes the load with an empty list and a null key,
 * which stops any further loads in that direction.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model.MediaListResponse;

public final class FeedAfterCallback implements retrofit2.Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public FeedAfterCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            Integer key = null;
            // Page numbers start at 1, so only keys above 1 have an earlier page. Key 3 gives 2,
            // while key 1 leaves the key null and ends prepending.
            if (((Integer)params.key).intValue() > 1) key = (Integer)params.key - 1;

            List<Media> summaryList = response.body().getData();
            callback.onResult(summaryList, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
