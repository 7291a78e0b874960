package com.quavera.latinotv.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import app.storage.DatabaseCallback;
import dao.BookmarkDao;
import dao.DownloadInfoDao;
import dao.UserAgentDao;
import useragent.UserAgentItem;

/**
 * The download manager's database, file "downloadmanager.db": the downloads, the user agents and
 * the browser's bookmarks. One instance per process, from {@link #getInstance(Context)}. When the
 * file is first created, {@link DatabaseCallback} seeds the user agents and then sets
 * {@link #databaseCreated}; an existing file sets it at once.
 */
@Database(
        entities = {DownloadInfo.class, UserAgentItem.class, BrowserBookmark.class},
        version = 1,
        exportSchema = false)
@TypeConverters(UriConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "downloadmanager.db";

    private static volatile AppDatabase instance;

    /** TRUE once the tables hold their first data; null until then. */
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadInfoDao downloadDao();

    public abstract UserAgentDao userAgentDao();

    public abstract BookmarkDao browserBookmarksDao();

    /** Same as {@link #browserBookmarksDao()}. */
    public BookmarkDao bookmarkDao() {
        return browserBookmarksDao();
    }

    /** Same as {@link #browserBookmarksDao()}. */
    public BookmarkDao dao() {
        return browserBookmarksDao();
    }

    @NonNull
    public static AppDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    // A file left by an earlier run is already seeded; the create callback only
                    // runs for a new one.
                    boolean existed = appContext.getDatabasePath(DATABASE_NAME).exists();
                    AppDatabase database = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                            .addCallback(new DatabaseCallback(appContext))
                            .build();
                    if (existed) {
                        database.databaseCreated.postValue(Boolean.TRUE);
                    }
                    instance = database;
                }
            }
        }
        return instance;
    }
}
