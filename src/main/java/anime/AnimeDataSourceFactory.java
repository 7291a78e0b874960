/*
 * Gives the paging library data sources that load one genre's animes page by page through the API,
 * always for the genre fixed at construction.
 */
package anime;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiService;
import genres.RequestPageDataSource;

/**
 * Paged animes of one genre: route genres/animes/show/{genre}.
 */
public final class AnimeDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genre;
    public final ApiService api;

    public AnimeDataSourceFactory(String genre, ApiService api) {
        this.genre = genre;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // Built anew on each call, so an invalidated source is replaced by a fresh one that asks
        // the API again.
        return new RequestPageDataSource((code, page) -> api.getAnimeGenre(genre, code, page));
    }
}
