package genres;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiService;

/**
 * Paged listing of one media type (movies, series or animes) in one order of the genre tabs'
 * sort spinner: all (every title across genres), latestadded, byrating, byyear or byviews. An
 * unknown order lists all titles.
 */
public final class SortedListingFactory extends DataSource.Factory<Integer, Media> {
    /** The sort orders by spinner position (all genres, latest added, by rating, by year, by views). */
    public static final String[] SORTS = {"all", "latestadded", "byrating", "byyear", "byviews"};

    public final ApiService api;
    /** movies, series or animes. */
    public final String type;
    public final String sort;

    public SortedListingFactory(ApiService api, String type, String sort) {
        this.api = api;
        this.type = type;
        this.sort = sort;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new RequestPageDataSource((code, page) -> {
            switch (type + "/" + sort) {
                case "series/latestadded":
                    return api.getLatestSeries(code, page);
                case "series/byrating":
                    return api.getSeriesByRating(code, page);
                case "series/byyear":
                    return api.getSeriesByYear(code, page);
                case "series/byviews":
                    return api.getSeriesByViews(code, page);
                case "animes/latestadded":
                    return api.getLatestAnimes(code, page);
                case "animes/byrating":
                    return api.getAnimesByRating(code, page);
                case "animes/byyear":
                    return api.getAnimesByYear(code, page);
                case "animes/byviews":
                    return api.getAnimesByViews(code, page);
                case "movies/latestadded":
                    return api.getLatestMovies(code, page);
                case "movies/byrating":
                    return api.getMoviesByRating(code, page);
                case "movies/byyear":
                    return api.getMoviesByYear(code, page);
                case "movies/byviews":
                    return api.getMoviesByViews(code, page);
                default:
                    return api.getGenresByType(type, code, page);
            }
        });
    }
}
