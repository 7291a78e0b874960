/*
 * Feeds a paged list from the network, one page number per request. Each load reads the current
 * profile's includeAdult value from the AppSettings and sends it to getMediaByType together with
 * the region and a page number. The enqueued response then goes to a callback object built with
 * the load's callback, and with its params for the before and after loads. The first load always
 * asks for page 1, and later loads ask for the page number that the paging library supplies as the
 * key.
 */
package paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.network.ApiClients;
import app.network.ApiService;

import settings.AppSettings;

public final class LatestEpisodesDataSource extends PageKeyedDataSource<Integer, LatestEpisodes> {

    public final String region;

    public final AppSettings service;

    // Loads the page that follows the requested key
    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final ApiService apiClient = (ApiService) ApiClients.createApiService();

        // This is read on every load rather than once, so a profile change applies to the next
        // page requested.
        String includeAdult = this.service.getProfile().includeAdult;

        // The key is sent unchanged as the page number, so page 2 is requested with key 2.
        apiClient.getMediaByType(this.region, includeAdult, (Integer) params.key).enqueue(new LatestEpisodesAfterCallback(params, callback));
    }

    // Loads the page that precedes the requested key
    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final ApiService apiClient = (ApiService) ApiClients.createApiService();
        String includeAdult = this.service.getProfile().includeAdult;
        apiClient.getMediaByType(this.region, includeAdult, (Integer) params.key).enqueue(new LatestEpisodesBeforeCallback(params, callback));
    }

    // Loads the first page
    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        ApiService apiClient = (ApiService) ApiClients.createApiService();
        String includeAdult = this.service.getProfile().includeAdult;
        // Page 1 is fixed here, whatever the initial params hold.
        apiClient.getMediaByType(this.region, includeAdult, 1).enqueue(new LatestEpisodesInitialCallback(callback));
    }

    public LatestEpisodesDataSource(String region, AppSettings service) {
        super();
        this.region = region;
        this.service = service;
    }
}
