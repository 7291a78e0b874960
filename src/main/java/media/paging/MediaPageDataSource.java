package media.paging;

import androidx.annotation.NonNull;

import app.network.ApiService;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

/**
 * c and d send the same request with params.a and differ only in the callback that receives the
 * result.
 */
public final class MediaPageDataSource extends b6.v_2<Integer, Media> {

    public final ApiService apiService;
    public final AppSettings repository;

    public MediaPageDataSource(ApiService apiService, AppSettings repository) {
        super();
        this.apiService = apiService;
        this.repository = repository;
    }

    @Override
    public void c(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
        // Language is read from settings on every request, so a settings change applies to the
        // next page loaded.
        String lang = this.repository.getSettings().language;
        this.apiService.getAnimesByRating(lang, (Integer)params.a).enqueue(new MediaBeforeCallback(params, callback));
    }

    @Override
    public void d(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
        String lang = this.repository.getSettings().language;
        this.apiService.getAnimesByRating(lang, (Integer)params.a).enqueue(new MediaAfterCallback(params, callback));
    }

    @Override
    public void e(@NonNull b6.v_2.c_2 params, @NonNull b6.x_2 callback) {
        String lang = this.repository.getSettings().language;
        // The initial load always asks for page 1, whatever params holds.
        this.apiService.getAnimesByRating(lang, 1).enqueue(new MediaInitialCallback(callback));
    }
}
