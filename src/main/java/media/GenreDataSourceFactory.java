package media;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import app.network.ApiService;
import genres.RequestPageDataSource;

/**
 * Paged titles of one genre in the media library: route genres/mediaLibrary/show/{id}/{type},
 * with the id given per list and the second part fixed by the screen.
 */
public final class GenreDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String id;
    public final String genreId;
    public final ApiService api;

    public GenreDataSourceFactory(String id, String genreId, ApiService api) {
        this.id = id;
        this.genreId = genreId;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new RequestPageDataSource((code, page) -> api.getMediaLibrary(id, genreId, code, page));
    }
}
