/*
 * Pages through getMovieGenres results and reads the apiKey from the session settings on each
 * request. Every load is enqueued asynchronously, and its callback hands the items and
 * neighbouring keys back to the paging library.
 */
package app.media.paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network.ApiService;
import settings.AppSettings;
import com.quavera.latinotv.data.local.entity.Media;

public final class IntegerKeyMediaPagingSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService repository;

    public final AppSettings session;


    public IntegerKeyMediaPagingSource(ApiService repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
      // Fetches the page named by params.key; IntegerKeyNextCallback reports key + 1 as the next
      // key, or the same key again if the call fails.
      repository.getMovieGenres(session.getSettings().apiKey, (Integer) params.key).enqueue(new IntegerKeyNextCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
      repository.getMovieGenres(session.getSettings().apiKey, (Integer) params.key)
              .enqueue(new IntegerKeyPreviousCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
      // Loading always starts at page 1; IntegerKeyInitialCallback then reports next key 2 and no
      // previous key.
      repository.getMovieGenres(session.getSettings().apiKey, 1)
              .enqueue(new IntegerKeyInitialCallback(callback));
    }
}
