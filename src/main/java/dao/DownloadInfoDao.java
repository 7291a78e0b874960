package dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import com.quavera.latinotv.data.local.RoomRx;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The download manager's download records (table DownloadInfo of its AppDatabase), reached
 * through AppDatabase.downloadDao().
 */
@Dao
public abstract class DownloadInfoDao {

    private final RoomDatabase database;

    public DownloadInfoDao(@NonNull RoomDatabase database) {
        this.database = database;
    }

    /** Stores the record, replacing the one with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replaceInfo(DownloadInfo info);

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void delete(DownloadInfo info);

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    @Query("SELECT * FROM DownloadInfo")
    abstract List<DownloadInfo> queryAll();

    /** All records now and after every change. */
    public Flowable<List<DownloadInfo>> getDownloads() {
        return RoomRx.flowable(database, new String[] {"DownloadInfo"}, this::queryAll);
    }
}
