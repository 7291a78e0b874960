package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.Collections;
import java.util.List;

import episodes.MediaPage;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers page 1 of the latest episodes: no page before it, page 2 after it.
 */
public final class LatestEpisodesInitialCallback implements retrofit2.Callback<MediaPage> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public LatestEpisodesInitialCallback(PageKeyedDataSource.LoadInitialCallback callback) {
        this.callback = callback;
    }

    // Failures complete the load with an empty list and no further pages
    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull retrofit2.Response<MediaPage> response) {
        if (response.isSuccessful()) {
            List<LatestEpisodes> list = response.body().getData();
            callback.onResult(list, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
}
