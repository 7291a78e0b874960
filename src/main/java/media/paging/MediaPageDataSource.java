/*
 * Pages Media from ApiService.getAnimesByRating with integer page numbers that start at 1. Each
 * load reads the current language from AppSettings, so a language change affects pages fetched
 * afterwards. Each call is enqueued asynchronously, and the Media*Callback classes then pass the
 * list and the next or previous key to the paging callback.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network.ApiService;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService apiService;
    public final AppSettings repository;

    public MediaPageDataSource(ApiService apiService, AppSettings repository) {
        super();
        this.apiService = apiService;
        this.repository = repository;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String lang = this.repository.getSettings().language;
        // Appends are answered by MediaBeforeCallback, which reports key + 1.
        this.apiService.getAnimesByRating(lang, (Integer)params.key).enqueue(new MediaBeforeCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String lang = this.repository.getSettings().language;
        // Prepends are answered by MediaAfterCallback, which reports key - 1, or null at page 1.
        this.apiService.getAnimesByRating(lang, (Integer)params.key).enqueue(new MediaAfterCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String lang = this.repository.getSettings().language;
        // The first request is always page 1, and MediaInitialCallback relies on this when it
        // hands out 2 as the next key.
        this.apiService.getAnimesByRating(lang, 1).enqueue(new MediaInitialCallback(callback));
    }
}
