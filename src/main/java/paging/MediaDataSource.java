/*
 * Pages getSeriesGenre results for one region and adds the current profile's includeAdult value to
 * each request. loadInitial asks for page 1, and its callback reports next key 2. loadAfter asks
 * for page k and reports next key k+1. loadBefore asks for page k and reports previous key k-1, or
 * null when k is 1. A failed or unsuccessful call delivers an empty page with null keys, which
 * ends paging in that direction.
 */
package paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiClients;
import app.network.ApiService;

import settings.AppSettings;

public final class MediaDataSource extends PageKeyedDataSource<Integer, Media> {

    public final String region;

    public final AppSettings service;

    // Loads the page that follows the requested key
    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final ApiService apiClient = (ApiService) ApiClients.createApiService();

        String includeAdult = this.service.getProfile().includeAdult;

        apiClient.getSeriesGenre(this.region, includeAdult, (Integer) params.key).enqueue(new MediaNextCallback(params, callback));
    }

    // Loads the page that precedes the requested key
    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final ApiService apiClient = (ApiService) ApiClients.createApiService();
        String includeAdult = this.service.getProfile().includeAdult;
        // For example, key 3 requests page 3 and offers 2 as the next previous key, while key 1
        // offers null, so no earlier page is loaded.
        apiClient.getSeriesGenre(this.region, includeAdult, (Integer) params.key).enqueue(new MediaPreviousCallback(params, callback));
    }

    // Loads the first page
    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        ApiService apiClient = (ApiService) ApiClients.createApiService();
        String includeAdult = this.service.getProfile().includeAdult;
        apiClient.getSeriesGenre(this.region, includeAdult, 1).enqueue(new SecondMediaInitialCallback(callback));

    }

    public MediaDataSource(String region, AppSettings service) {
        super();
        this.region = region;
        this.service = service;
    }
}
