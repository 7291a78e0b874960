/*
 * Pages one category of media from the streaming API by page number, for androidx paging. Each
 * load creates a fresh ApiService and calls getStreamingCategory with the category, the settings'
 * API key and a page number. The initial load asks for page 1 synchronously. The later and earlier
 * pages are enqueued, and their callbacks work out the neighbouring key.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import retrofit2.Call;

import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiClients;
import app.network.ApiService;
import app.model.MediaListResponse;
import settings.AppSettings;

public final class MediaPagingSource extends PageKeyedDataSource<Integer, Media> {
    public final AppSettings repository;


    public final String category;


    public MediaPagingSource(String type, AppSettings userRepository) {
        this.repository = userRepository;
        this.category = type;

    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        final Call<MediaListResponse> populars = apiService.getStreamingCategory(
                category,
                repository.getSettings().apiKey,
                (Integer) params.key);
        // NextPageCallback reports key + 1 as the following key; for example, key 2 leads to 3.
        populars.enqueue(new NextPageCallback(
                params,
                callback
        ));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        Call<MediaListResponse> populars = apiService.getStreamingCategory(
                category,
                repository.getSettings().apiKey,
                (Integer) params.key);
        // PreviousPageCallback reports key - 1 while the key is above 1 and null at 1, which ends
        // backward paging. For example, key 3 leads to 2.
        populars.enqueue(new PreviousPageCallback(
                params,
                callback));

    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        // Page numbering starts at 1.
        final int previousPage = 1;
        ApiService apiService = (ApiService) ApiClients.createApiService();
        Call<MediaListResponse> popular = apiService.getStreamingCategory(category, repository.getSettings().apiKey, previousPage);
        // The first page is fetched before the list is handed out (this runs on the paging fetch
        // thread), so an observer sees the genre's channels, or an empty list for a genre without any.
        MediaLoadCallback loaded = new MediaLoadCallback(callback);
        try {
            // execute() blocks until the response arrives. Only IOException is caught, so any
            // other exception from the call leaves loadInitial without delivering a result.
            loaded.onResponse(popular, popular.execute());
        } catch (java.io.IOException e) {
            loaded.onFailure(popular, e);
        }
    }

}
