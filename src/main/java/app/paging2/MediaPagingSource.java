/*
 * Loads pages of Media for one category from the API for the paging library. Each load picks one
 * of three endpoints by the flags and passes the settings' API key and a page number. It stores
 * the call in pendingCall and enqueues it with a callback that sets the adjacent key. The initial
 * load always asks for page 1 and offers page 2 as the next key; loadAfter then moves up by one
 * page and loadBefore moves down by one.
 */
package app.paging2;

import androidx.annotation.NonNull;

import androidx.paging.PageKeyedDataSource;

import retrofit2.Call;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiClients;
import app.network.ApiService;

import settings.AppSettings;

import app.model.MediaListResponse;

public final class MediaPagingSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * Holds only the most recent call. Each load overwrites it, so earlier calls can no longer be
     * reached through this field.
     */
    public Call<MediaListResponse> pendingCall;
    public final String category;
    public final AppSettings settings;
    public final boolean isPopular;
    public final boolean isLatest;

    public MediaPagingSource(String category, AppSettings settings, boolean isPopular, boolean isLatest) {
        this.settings = settings;
        this.category = category;
        this.isPopular = isPopular;
        this.isLatest = isLatest;

    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull final PageKeyedDataSource.LoadCallback callback) {
        // A new ApiService is created for every load instead of being kept in a field.
        ApiService apiService = (ApiService) ApiClients.createApiService();
        // Endpoint choice: isLatest uses the genre search; otherwise isPopular uses the network
        // search; otherwise the plain network listing is used. With both flags true, the genre
        // search wins.
        if (isLatest){
            pendingCall = apiService.searchGenreMediaByName(category,settings.getConfig().apiKey,(Integer) params.key);
        } else {
            if (isPopular){
                pendingCall = apiService.searchNetworkMediaByName(category,settings.getConfig().apiKey,(Integer) params.key);
            } else {
                pendingCall = apiService.getNetworkMedia(category,settings.getConfig().apiKey,(Integer) params.key);
            }
        }
        // LoadAfterCallback keys the page below (key - 1, none below page 1);
        // LoadBeforeCallback keys the page above (key + 1).
        pendingCall.enqueue(new LoadAfterCallback(params, callback));

    }

    @Override
    public final void loadAfter(@NonNull final PageKeyedDataSource.LoadParams params, @NonNull final PageKeyedDataSource.LoadCallback callback) {
        // Same endpoint choice as loadBefore, with the requested page taken from params.key.
        ApiService apiService = (ApiService) ApiClients.createApiService();
        if (isLatest){
            pendingCall = apiService.searchGenreMediaByName(category,settings.getConfig().apiKey,(Integer) params.key);
        } else {
            if (isPopular){
                pendingCall = apiService.searchNetworkMediaByName(category,settings.getConfig().apiKey,(Integer) params.key);
            } else {
                pendingCall = apiService.getNetworkMedia(category,settings.getConfig().apiKey,(Integer) params.key);
            }
        }
        // LoadBeforeCallback supplies key + 1, the next page in this direction. For example, after
        // page 2 is delivered, page 3 is requested.
        pendingCall.enqueue(new LoadBeforeCallback(params,callback));
    }

    @Override
    public final void loadInitial(@NonNull final PageKeyedDataSource.LoadInitialParams params, @NonNull final PageKeyedDataSource.LoadInitialCallback callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        if (isLatest){
            // The first request is fixed at page 1, which matches InitialLoadCallback offering 2
            // as the next key and no previous key.
            pendingCall = apiService.searchGenreMediaByName(category,settings.getConfig().apiKey,1);
        } else {
            if (isPopular){
                pendingCall = apiService.searchNetworkMediaByName(category,settings.getConfig().apiKey,1);
            } else {
                pendingCall = apiService.getNetworkMedia(category,settings.getConfig().apiKey,1);
            }
        }

        pendingCall.enqueue(new InitialLoadCallback(callback));
    }
}
