package app.media.paging;

import androidx.annotation.NonNull;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Every load calls getLatestMovies with the apiKey read from the session at call time. c() pairs
 * with the next-key callback and d() with the previous-key one.
 */
public final class PrimitiveKeyMediaPagingSource extends b6.v_2<Integer, Media> {

    public final ApiService repository;

    public final AppSettings session;


    public PrimitiveKeyMediaPagingSource(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void c(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
      repository.getLatestMovies(session.getSettings().apiKey, (Integer) params.a).enqueue(new PrimitiveKeyNextCallback(params, callback));
    }

    @Override
    public void d(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
      repository.getLatestMovies(session.getSettings().apiKey, (Integer) params.a)
              .enqueue(new PrimitiveKeyPreviousCallback(params, callback));
    }

    @Override
    public void e(@NonNull b6.v_2.c_2 params, @NonNull b6.x_2 callback) {
      // The initial load ignores params and always requests page 1.
      repository.getLatestMovies(session.getSettings().apiKey, 1)
              .enqueue(new PrimitiveKeyInitialCallback(callback));
    }
}
