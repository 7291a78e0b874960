package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavera.latinotv.data.local.entity.History;

import java.util.List;

/**
 * The local watch history. Entries belong to the main account (userId) or to a profile
 * (profileId); ids are compared as text, so int arguments match the stored strings.
 */
@Dao
public interface HistoryDao {

    /** Saves the entry, replacing the stored entry for the same media id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Delete
    void delete(History history);

    @Query("SELECT * FROM history ORDER BY historyId DESC")
    LiveData<List<History>> getAll();

    /** The main account's entries, newest first. */
    @Query("SELECT * FROM history WHERE userId = :userId ORDER BY historyId DESC")
    LiveData<List<History>> getHistoryForAccount(int userId);

    /** A profile's entries, newest first. */
    @Query("SELECT * FROM history WHERE profileId = :profileId ORDER BY historyId DESC")
    LiveData<List<History>> getHistoryForProfile(int profileId);

    /**
     * The entry for media {@code id} of the given type ("0", "1" or "anime"); the type may have
     * been stored under type, mediaType or contentType.
     */
    @Query("SELECT * FROM history WHERE id = :id"
            + " AND (type = :type OR mediaType = :type OR contentType = :type)")
    LiveData<History> observeHistory(int id, String type);

    /** Removes the main account's entry for media {@code id}. */
    @Query("DELETE FROM history WHERE userId = :userId AND id = :id")
    void updateMainAccountHistory(int userId, String id);

    /** Removes the profile's entry for media {@code id}. */
    @Query("DELETE FROM history WHERE profileId = :profileId AND id = :id")
    void updateProfileHistory(int profileId, String id);

    /** Clears a profile's history. */
    @Query("DELETE FROM history WHERE profileId = :profileId")
    void remove(int profileId);

    /** Clears the main account's history. */
    @Query("DELETE FROM history WHERE userId = :userId")
    void removeForMainAccount(int userId);

    @Query("DELETE FROM history")
    void deleteAll();
}
