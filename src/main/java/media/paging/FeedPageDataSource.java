/*
 * Pages Media from ApiService.getAnimesByYear using integer page numbers that start at 1. Every
 * load reads the current language from AppSettings, so a language change shows up in pages fetched
 * later. Each request is enqueued asynchronously, and the matching Feed*Callback then supplies the
 * list and the adjacent page key.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network.ApiService;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

public final class FeedPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService apiService;
    public final AppSettings repository;

    public FeedPageDataSource(ApiService apiService, AppSettings repository) {
        super();
        this.apiService = apiService;
        this.repository = repository;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String lang = this.repository.getSettings().language;
        // Appending uses FeedBeforeCallback, which reports key + 1 as the next page.
        this.apiService.getAnimesByYear(lang, (Integer)params.key).enqueue(new FeedBeforeCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String lang = this.repository.getSettings().language;
        // Prepending uses FeedAfterCallback, which reports key - 1, or null once page 1 is
        // reached.
        this.apiService.getAnimesByYear(lang, (Integer)params.key).enqueue(new FeedAfterCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String lang = this.repository.getSettings().language;
        // The first request is always page 1, whatever size or placeholder settings arrive in
        // params.
        this.apiService.getAnimesByYear(lang, 1).enqueue(new FeedInitialCallback(callback));
    }
}
