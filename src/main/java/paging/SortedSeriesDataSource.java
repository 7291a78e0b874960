/*
 * Turns a sort name into an API call and hands each reply to a paging callback: loadInitial always
 * asks for page 1 through FirstMediaInitialCallback, while loadBefore and loadAfter ask for the
 * page in params.key through MediaPreviousCallback and MediaNextCallback. The sort, service and
 * settings are fixed at construction, but the api key is read again for every page, so a changed
 * key applies from the next load on.
 */
package paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.call.ApiCall;
import app.model.MediaListResponse;
import app.network.ApiService;
import settings.AppSettings;

/**
 * Pages of series in one sort order, keyed by the 1-based page number: "all" (every series of
 * the genre catalogue), "latestadded", "byrating", "byyear" or "byviews". The api key of the saved
 * settings is read on each load.
 */
public final class SortedSeriesDataSource extends PageKeyedDataSource<Integer, Media> {

    public final String sort;
    public final ApiService api;
    public final AppSettings settings;

    public SortedSeriesDataSource(String sort, ApiService api, AppSettings settings) {
        this.sort = sort;
        this.api = api;
        this.settings = settings;
    }

    /**
     * Chooses the endpoint for the sort; any name not matched, "all" included, falls through to
     * the genre-list endpoint.
     */
    private ApiCall<MediaListResponse> page(int page) {
        String code = settings.getSettings().getApiKey();
        switch (sort) {
            case "latestadded":
                return api.getLatestSeries(code, page);
            case "byrating":
                return api.getSeriesByRating(code, page);
            case "byyear":
                return api.getSeriesByYear(code, page);
            case "byviews":
                return api.getSeriesByViews(code, page);
            default:
                return api.getSeriesGenres(code, page);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // The initial load ignores params and always starts at page 1.
        page(1).enqueue(new FirstMediaInitialCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // params.key is the page number that an earlier load handed to paging as the previous key.
        page(params.key).enqueue(new MediaPreviousCallback(params, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        page(params.key).enqueue(new MediaNextCallback(params, callback));
    }
}
