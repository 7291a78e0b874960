package media.paging;

import androidx.annotation.NonNull;

import app.network.ApiService;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

public final class FeedPageDataSource extends b6.v_2<Integer, Media> {

    public final ApiService apiService;
    public final AppSettings repository;

    public FeedPageDataSource(ApiService apiService, AppSettings repository) {
        super();
        this.apiService = apiService;
        this.repository = repository;
    }

    @Override
    public void c(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
        // Language comes from settings at call time, so a settings change reaches the next page
        // request.
        String lang = this.repository.getSettings().language;
        this.apiService.getAnimesByYear(lang, (Integer)params.a).enqueue(new FeedBeforeCallback(params, callback));
    }

    @Override
    public void d(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
        String lang = this.repository.getSettings().language;
        this.apiService.getAnimesByYear(lang, (Integer)params.a).enqueue(new FeedAfterCallback(params, callback));
    }

    @Override
    public void e(@NonNull b6.v_2.c_2 params, @NonNull b6.x_2 callback) {
        String lang = this.repository.getSettings().language;
        // The initial load always asks for page 1, whatever params holds.
        this.apiService.getAnimesByViews(lang, 1).enqueue(new FeedInitialCallback(callback));
    }
}
