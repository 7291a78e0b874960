/*
 * Receives a page of Episode data that ItemPageDataSource.loadAfter requested and forwards it with
 * the following page number, so appending goes on. An error or an unsuccessful status completes
 * the load with an empty list and a null key.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import episodes.Episode;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemBeforeCallback implements retrofit2.Callback<Episode> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ItemBeforeCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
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
            List<Episode> data = response.body().getData();
            // This is computed only on success, and the key is never null here. For example, page
            // 2 gives key 3.
            Integer key = (Integer)params.key + 1;
            callback.onResult(data, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
