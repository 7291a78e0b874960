package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiClients;
import app.network.ApiService;
import media.GenreDataSourceFactory;
import settings.AppSettings;

/**
 * Paged titles of one genre for the player's genre panel: {@code genreId} from the genre spinner,
 * {@code type} the library part ("movie"). Pages come from the media-library genre route through
 * {@link GenreDataSourceFactory}.
 */
public final class MoviePagingSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genreId;
    public final String type;
    public final AppSettings settings;

    public MoviePagingSourceFactory(String genreId, String type, AppSettings settings) {
        this.genreId = genreId;
        this.type = type;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new GenreDataSourceFactory(genreId, type, (ApiService) ApiClients.createApiService()).create();
    }
}
