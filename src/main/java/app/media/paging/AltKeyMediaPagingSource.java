package app.media.paging;

import androidx.annotation.NonNull;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Every load calls getMoviesByRating with the apiKey read from the session at call time. c() pairs
 * with the next-key callback and d() with the previous-key one.
 */
public final class AltKeyMediaPagingSource extends b6.v_2<Integer, Media> {

    public final ApiService repository;

    public final AppSettings session;


    public AltKeyMediaPagingSource(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void c(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
      repository.getMoviesByRating(session.getSettings().apiKey, (Integer) params.a).enqueue(new AltKeyNextCallback(params, callback));
    }

    @Override
    public void d(@NonNull b6.v_2.d_2 params, @NonNull b6.w_2 callback) {
      repository.getMoviesByRating(session.getSettings().apiKey, (Integer) params.a)
              .enqueue(new AltKeyPreviousCallback(params, callback));
    }

    @Override
    public void e(@NonNull b6.v_2.c_2 params, @NonNull b6.x_2 callback) {
      // The initial load ignores params and always requests page 1.
      repository.getMoviesByRating(session.getSettings().apiKey, 1)
              .enqueue(new AltKeyInitialCallback(callback));
    }
}
