/*
 * Paging calls create() for a fresh source whenever the current one is invalidated. Each new
 * source shares the same sort, service and settings, so a refresh starts again at page 1 with the
 * current api key.
 */
package paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiService;
import settings.AppSettings;

/** Builds a new SortedSeriesDataSource for the same sort order on each create. */
public final class SortedSeriesSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String sort;
    public final ApiService api;
    public final AppSettings settings;

    public SortedSeriesSourceFactory(String sort, ApiService api, AppSettings settings) {
        this.sort = sort;
        this.api = api;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new SortedSeriesDataSource(sort, api, settings);
    }
}
