package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavera.latinotv.data.local.entity.Animes;

import java.util.List;

/**
 * The anime favourites (the table also reached through {@link FavoritesDao}). The name comes from
 * the database accessor genreDao() that the DI provider calls.
 */
@Dao
public interface GenreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes anime);

    @Delete
    void deleteAnime(Animes anime);

    @Query("SELECT * FROM animes")
    LiveData<List<Animes>> getAll();

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean hasAnime(int id);
}
