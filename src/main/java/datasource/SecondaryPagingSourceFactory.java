package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import anime.AnimeDataSourceFactory;
import app.network.ApiClients;
import app.network.ApiService;
import settings.AppSettings;

/**
 * Paged animes of one genre for the player's genre panel ({@code genreId} from the anime genre
 * spinner), through {@link AnimeDataSourceFactory}.
 */
public final class SecondaryPagingSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genreId;
    public final AppSettings settings;

    public SecondaryPagingSourceFactory(String genreId, AppSettings settings) {
        this.genreId = genreId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new AnimeDataSourceFactory(genreId, (ApiService) ApiClients.createApiService()).create();
    }
}
