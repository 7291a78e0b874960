package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavera.latinotv.data.local.entity.Series;

import java.util.List;

/**
 * The local series watchlist (the favourite-series table also reached through
 * {@link FavoritesDao}).
 */
@Dao
public interface WatchlistDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    @Delete
    void delete(Series series);

    @Query("SELECT * FROM series")
    LiveData<List<Series>> getAll();

    /** Whether the series with this id is listed. */
    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean isFavorite(int id);

    /** Same as {@link #isFavorite(int)}. */
    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean contains(int id);
}
