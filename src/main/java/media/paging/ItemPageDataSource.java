/*
 * Pages Episode data for one category through ApiService.getAnimeSeasons, with integer page
 * numbers that start at 1. Each load builds its own ApiService through
 * ApiClients.createApiService, reads the current language from AppSettings and enqueues the call.
 * The Item*Callback classes then give the paging callback the list and the key of the neighbouring
 * page.
 */
package media.paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network.ApiClients;
import app.network.ApiService;

import episodes.Episode;

import settings.AppSettings;

public final class ItemPageDataSource extends PageKeyedDataSource<Integer, Episode> {

    /**
     * Passed unchanged as the first argument of every getAnimeSeasons call and fixed for the life
     * of this source.
     */
    public final String category;
    public final AppSettings repository;

    public ItemPageDataSource(String category, AppSettings repository) {
        super();
        this.repository = repository;
        this.category = category;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        String lang = this.repository.getSettings().language;
        // ItemBeforeCallback answers appends with key + 1.
        apiService.getAnimeSeasons(category, lang, (Integer)params.key).enqueue(new ItemBeforeCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        String lang = this.repository.getSettings().language;
        // ItemAfterCallback answers prepends with key - 1, or null once page 1 is reached.
        apiService.getAnimeSeasons(category, lang, (Integer)params.key).enqueue(new ItemAfterCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        String lang = this.repository.getSettings().language;
        // ItemInitialCallback assumes this first page and hands out 2 as the next key, so the two
        // values must change together.
        Integer firstPage = 1;
        apiService.getAnimeSeasons(category, lang, firstPage).enqueue(new ItemInitialCallback(callback));
    }
}
