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
import com.quavera.latinotv.data.local.entity.Notification;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The received notifications (table notifications of EasyPlexDatabase), newest first: the home
 * tab counts and lists them, the notification receiver stores them, the dialog's clear-all
 * removes them.
 */
@Dao
public abstract class NotificationsDao {

    private final RoomDatabase database;

    public NotificationsDao(@NonNull RoomDatabase database) {
        this.database = database;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Notification notification);

    @Delete
    public abstract void delete(Notification notification);

    @Query("DELETE FROM notifications")
    public abstract void deleteAll();

    /** Removes the stored notifications with this tag, so one sent again is listed once. */
    @Query("DELETE FROM notifications WHERE tmdb = :tag")
    public abstract void deleteByTag(String tag);

    @Query("SELECT * FROM notifications ORDER BY receivedAt DESC")
    abstract List<Notification> queryAll();

    /** All notifications, as LiveData that Room refreshes on every change. */
    @Query("SELECT * FROM notifications ORDER BY receivedAt DESC")
    public abstract LiveData<List<Notification>> getAll();

    /** All notifications now and after every change. */
    public Flowable<List<Notification>> getNotifications() {
        return RoomRx.flowable(database, new String[] {"notifications"}, this::queryAll);
    }
}
