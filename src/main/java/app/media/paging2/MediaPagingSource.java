package app.media.paging2;

import androidx.annotation.NonNull;

import retrofit2.Call;

import b6.v_2;
import b6.w_2;
import b6.x_2;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiClients;
import app.network.ApiService;
import app.model.MediaListResponse;
import settings.AppSettings;

/**
 * Pages of one category keyed by page number. Every load builds a fresh ApiService and reads the
 * API key from settings at call time, so key changes apply to the next load.
 */
public final class MediaPagingSource extends v_2<Integer, Media> {
    public final AppSettings repository;


    public final String category;


    public MediaPagingSource(String type, AppSettings userRepository) {
        this.repository = userRepository;
        this.category = type;

    }

    @Override
    public final void c(@NonNull v_2.d_2 params, @NonNull w_2 callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        final Call<MediaListResponse> populars = apiService.getStreamingCategory(
                category,
                repository.getSettings().apiKey,
                (Integer) params.a);
        populars.enqueue(new NextPageCallback(
                params,
                callback
        ));
    }

    @Override
    public final void d(@NonNull v_2.d_2 params, @NonNull w_2 callback) {
        ApiService apiService = (ApiService) ApiClients.createApiService();
        Call<MediaListResponse> populars = apiService.getStreamingCategory(
                category,
                repository.getSettings().apiKey,
                (Integer) params.a);
        populars.enqueue(new PreviousPageCallback(
                params,
                callback));

    }

    @Override
    public final void e(@NonNull v_2.c_2 params, @NonNull x_2 callback) {
        final int previousPage = 1;
        ApiService apiService = (ApiService) ApiClients.createApiService();
        Call<MediaListResponse> popular = apiService.getStreamingCategory(category, repository.getSettings().apiKey, previousPage);
        popular.enqueue(new MediaLoadCallback(callback));
    }

}
