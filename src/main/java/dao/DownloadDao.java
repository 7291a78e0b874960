package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavera.latinotv.data.local.entity.Download;

import java.util.List;

/**
 * The titles the user downloads ({@link Download} rows, keyed by movie or episode id).
 */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Delete
    void delete(Download download);

    @Query("SELECT * FROM downloads")
    LiveData<List<Download>> getAll();

    /** The download of the movie or episode with this id. */
    @Query("SELECT * FROM downloads WHERE id = :id")
    LiveData<Download> findById(int id);

    @Query("DELETE FROM downloads")
    void deleteAll();
}
