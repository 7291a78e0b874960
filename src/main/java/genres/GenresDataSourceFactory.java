package genres;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiService;

/**
 * Paged movie listing of the genre tabs for one kind: the sort orders of their spinner (all,
 * latestadded, byrating, byyear, byviews) list the movies in that order; any other kind is taken
 * as a media type (series, animes ...) and lists all its titles across genres
 * (genres/{kind}/all).
 */
public final class GenresDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String kind;
    public final ApiService api;

    public GenresDataSourceFactory(String kind, ApiService api) {
        this.kind = kind;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        for (String sort : SortedListingFactory.SORTS) {
            if (sort.equals(kind)) {
                return new SortedListingFactory(api, "movies", kind).create();
            }
        }
        return new RequestPageDataSource((code, page) -> api.getGenresByType(kind, code, page));
    }
}
