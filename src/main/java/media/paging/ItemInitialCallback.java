package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import episodes.Episode;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemInitialCallback implements retrofit2.Callback<Episode> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ItemInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        // The callback gets the episode list only when response.isSuccessful() holds. Otherwise, and in b, the
        // load completes with an empty list and no further pages.
        if (response.isSuccessful()) {
            List<Episode> data = response.body().getData();
            callback.onResult(data, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
