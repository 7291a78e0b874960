/*
 * Pages getGenresByType results for one region and adds the current profile's includeAdult value
 * to each request. The first load requests page 1, and FirstMediaInitialCallback reports next key
 * 2. Forward loads request page k, and MediaNextCallback reports k+1. Backward loads request page
 * k, and LatestEpisodesPreviousCallback reports k-1 while k is above 1, or null otherwise. Every
 * failure or unsuccessful response delivers an empty page with a null key, which stops paging that
 * way.
 */
package paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiClients;
import app.network.ApiService;

import settings.AppSettings;

public final class MediaListDataSource extends PageKeyedDataSource<Integer, Media> {

    public final String region;

    public final AppSettings service;

    // Loads the page that follows the requested key
    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final ApiService apiClient = (ApiService) ApiClients.createApiService();

        String includeAdult = this.service.getProfile().includeAdult;

        // Enqueue the Call
        apiClient.getGenresByType(this.region, includeAdult, (Integer) params.key).enqueue(new MediaNextCallback(params, callback));
    }

    // Loads the page that precedes the requested key
    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final ApiService apiClient = (ApiService) ApiClients.createApiService();
        String includeAdult = this.service.getProfile().includeAdult;
        apiClient.getGenresByType(this.region, includeAdult, (Integer) params.key).enqueue(new LatestEpisodesPreviousCallback(params, callback));
    }

    // Loads the first page
    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        ApiService apiClient = (ApiService) ApiClients.createApiService();
        String includeAdult = this.service.getProfile().includeAdult;
        apiClient.getGenresByType(this.region, includeAdult, 1).enqueue(new FirstMediaInitialCallback(callback));

    }

    public MediaListDataSource(String region, AppSettings service) {
        super();
        this.region = region;
        this.service = service;
    }
}
