package paging;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.Collections;
import java.util.List;

import episodes.MediaPage;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers an earlier page of latest episodes with the key of the page before it; there is no key
 * before page 1.
 */
public final class LatestEpisodesBeforeCallback implements retrofit2.Callback<MediaPage> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public LatestEpisodesBeforeCallback(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    // Failures complete the load with an empty page and no next key
    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull retrofit2.Response<MediaPage> response) {
        if (response.isSuccessful()) {
            Integer key = ((Integer) params.key).intValue() > 1 ? (Integer) params.key - 1 : null;
            List<LatestEpisodes> list = response.body().getData();
            callback.onResult(list, key);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }
}
