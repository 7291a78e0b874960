/*
 * Pages through getMoviesByRating results and reads the apiKey from the session settings on every
 * request. Each load is enqueued asynchronously and completed by a matching callback, which
 * reports the items and the neighbouring page keys.
 */
package app.media.paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

public final class AltKeyMediaPagingSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService repository;

    public final AppSettings session;


    public AltKeyMediaPagingSource(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
      // Requests the page named by params.key; AltKeyNextCallback then reports key + 1 as the
      // following key.
      repository.getMoviesByRating(session.getSettings().apiKey, (Integer) params.key).enqueue(new AltKeyNextCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
      repository.getMoviesByRating(session.getSettings().apiKey, (Integer) params.key)
              .enqueue(new AltKeyPreviousCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
      // The first page is always 1; AltKeyInitialCallback reports next key 2 and no previous key.
      repository.getMoviesByRating(session.getSettings().apiKey, 1)
              .enqueue(new AltKeyInitialCallback(callback));
    }
}
