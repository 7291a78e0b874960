package dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.quavera.latinotv.data.local.RoomRx;
import com.quavera.latinotv.data.local.entity.Stream;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The favourite live channels (the table also reached through {@link FavoritesDao}). The name
 * comes from the database accessor contentDao() that the DI provider calls.
 */
@Dao
public abstract class ContentDao {

    private final RoomDatabase database;

    public ContentDao(@NonNull RoomDatabase database) {
        this.database = database;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Stream stream);

    @Delete
    public abstract void delete(Stream stream);

    /** Same as {@link #delete(Stream)}. */
    @Delete
    public abstract void deleteStream(Stream stream);

    @Query("SELECT * FROM streams")
    public abstract LiveData<List<Stream>> getAll();

    @Query("SELECT * FROM streams")
    abstract List<Stream> queryAll();

    /** Whether the channel with this id is a favourite. */
    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    public abstract boolean isFavorite(int id);

    /** The favourite channels now and after every change. */
    public Observable<List<Stream>> observe() {
        return RoomRx.observable(database, new String[] {"streams"}, this::queryAll);
    }
}
