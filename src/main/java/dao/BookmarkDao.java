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
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The browser's bookmarks (table BrowserBookmark of the download manager's AppDatabase, keyed by
 * url), reached as browserBookmarksDao(), bookmarkDao() or dao(). The Rx methods do their work
 * when subscribed.
 */
@Dao
public abstract class BookmarkDao {

    private final RoomDatabase database;

    public BookmarkDao(@NonNull RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM BrowserBookmark")
    abstract List<BrowserBookmark> queryAll();

    @Query("SELECT * FROM BrowserBookmark WHERE url = :url")
    abstract BrowserBookmark queryByUrl(String url);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insertRow(BrowserBookmark bookmark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract List<Long> insertRows(List<BrowserBookmark> bookmarks);

    @Update
    abstract int updateRow(BrowserBookmark bookmark);

    @Update
    abstract int updateRows(List<BrowserBookmark> bookmarks);

    @Delete
    abstract int deleteRow(BrowserBookmark bookmark);

    @Delete
    abstract int deleteRows(List<BrowserBookmark> bookmarks);

    /** All bookmarks now and after every change. */
    public Flowable<List<BrowserBookmark>> getAllBookmarks() {
        return RoomRx.flowable(database, new String[] {"BrowserBookmark"}, this::queryAll);
    }

    /** The bookmark for {@code url}; completes empty when there is none. */
    public Maybe<BrowserBookmark> getBookmarkByUrl(String url) {
        return Maybe.fromCallable(() -> queryByUrl(url));
    }

    /** Emits the new row id. */
    public Single<Long> insertBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> insertRow(bookmark));
    }

    /** Emits the new row ids. */
    public Single<List<Long>> insertBookmarks(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> insertRows(bookmarks));
    }

    /** Emits the number of rows changed. */
    public Single<Integer> update(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> updateRow(bookmark));
    }

    public Completable updateBookmarks(List<BrowserBookmark> bookmarks) {
        return Completable.fromAction(() -> updateRows(bookmarks));
    }

    /** Emits the number of rows deleted. */
    public Single<Integer> deleteBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> deleteRow(bookmark));
    }

    /** Emits the number of rows deleted. */
    public Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> deleteRows(bookmarks));
    }

    /** Same as {@link #deleteBookmarks(List)}. */
    public Single<Integer> delete(List<BrowserBookmark> bookmarks) {
        return deleteBookmarks(bookmarks);
    }
}
