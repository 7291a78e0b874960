package media.paging;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Response;

import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemInitialCallback implements retrofit2.Callback<Episode> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ItemInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable throwable) {}

    @Override
    public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
        // The callback gets the episode list only when response.isSuccessful() holds. Otherwise, and in b, it
        // is never called.
        if (response.isSuccessful()) {
            List<Episode> data = response.body().getData();
            callback.onResult(data, null, 2);
        }
    }
}
