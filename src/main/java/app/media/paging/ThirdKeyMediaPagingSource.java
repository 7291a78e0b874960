package app.media.paging;

import androidx.annotation.NonNull;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Every load calls getMoviesByViews with the apiKey read from the session at call time. c() pairs
 * with the next-key callback and d() with the previous-key one.
 */
public final class ThirdKeyMediaPagingSource extends b6.v_2<Integer, Media> {
    public final ApiService repository;

    public final AppSettings session;


    public ThirdKeyMediaPagingSource(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void c(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
      repository.getMoviesByViews(session.getSettings().apiKey, (Integer) params.a).enqueue(new ThirdKeyNextCallback(params, callback));
    }

    @Override
    public void d(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
      repository.getMoviesByViews(session.getSettings().apiKey, (Integer) params.a)
              .enqueue(new ThirdKeyPreviousCallback(params, callback));
    }

    @Override
    public void e(@NonNull b6.v_2.c_2 params, @NonNull b6.x_2 callback) {
      // The initial load ignores params and always requests page 1.
      repository.getMoviesByViews(session.getSettings().apiKey, 1)
              .enqueue(new ThirdKeyInitialCallback(callback));
    }
}
