package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import useragent.UserAgentItem;

/**
 * The user agents the download manager offers (table UserAgentItem of the download manager's
 * AppDatabase): the built-in ones, the device's own and the user's custom ones.
 */
@Dao
public interface UserAgentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserAgentItem item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(UserAgentItem... items);

    /** Stores a user-entered agent. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(UserAgentItem item);

    @Delete
    void delete(UserAgentItem item);

    @Query("SELECT * FROM UserAgentItem")
    LiveData<List<UserAgentItem>> observeAll();
}
