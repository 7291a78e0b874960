package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.quavera.latinotv.data.local.entity.Animes;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.local.entity.Series;
import com.quavera.latinotv.data.local.entity.Stream;

import java.util.List;

/**
 * The user's local favourites ("My List"): movies as {@link Media} rows, series, animes and live
 * channels in their own tables. Ids are compared as text, so an int id matches the stored string.
 * The per-kind DAOs ({@link WatchlistDao} series, {@link GenreDao} animes, {@link ContentDao}
 * channels) read and write the same tables.
 */
@Dao
public abstract class FavoritesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Media media);

    @Delete
    public abstract void delete(Media media);

    @Query("SELECT * FROM media")
    public abstract LiveData<List<Media>> getFavorites();

    /** Whether the movie with this id is in the favourites. */
    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    public abstract boolean isFavorite(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Series series);

    @Delete
    public abstract void delete(Series series);

    @Query("SELECT * FROM series")
    public abstract LiveData<List<Series>> getSeries();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Animes anime);

    /** Stores the anime, replacing a stored one with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(Animes anime);

    @Delete
    public abstract void deleteAnime(Animes anime);

    @Query("SELECT * FROM animes")
    public abstract LiveData<List<Animes>> getAnimes();

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    public abstract boolean hasAnime(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Stream stream);

    @Delete
    public abstract void delete(Stream stream);

    @Query("SELECT * FROM streams")
    public abstract LiveData<List<Stream>> getStreams();

    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    public abstract boolean isStreamFavorite(int id);

    @Query("DELETE FROM media")
    abstract void deleteAllMedia();

    @Query("DELETE FROM series")
    abstract void deleteAllSeries();

    @Query("DELETE FROM animes")
    abstract void deleteAllAnimes();

    @Query("DELETE FROM streams")
    abstract void deleteAllStreams();

    /** Empties the whole list: movies, series, animes and channels, in one transaction. */
    @Transaction
    public void deleteAll() {
        deleteAllMedia();
        deleteAllSeries();
        deleteAllAnimes();
        deleteAllStreams();
    }
}
