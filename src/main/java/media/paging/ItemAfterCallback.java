/*
 * Receives one page of Episode data that ItemPageDataSource.loadBefore requested and forwards it
 * with the number of the page before it. The response body is typed Episode, and its getData()
 * supplies the list. A failure or a non-success status gives an empty list and a null key, which
 * ends prepending.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import episodes.Episode;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemAfterCallback implements retrofit2.Callback<Episode> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ItemAfterCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        if (response.isSuccessful()) {
            Integer key = null;
            // Page 1 is the lowest page, so key 4 maps to 3 and key 1 maps to null.
            if (((Integer)params.key).intValue() > 1) key = (Integer)params.key - 1;

            List<Episode> data = response.body().getData();
            callback.onResult(data, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
