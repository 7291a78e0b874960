/*
 * Implements BookmarkDao for BrowserBookmark rows on a Room database. Each method only builds and
 * returns a wrapper object; the SQL runs later, when the wrapped Callable is called. Queries
 * prepare a statement here and pass it to a Callable. Writes hand this DAO to a Callable class,
 * which reaches the shared adapters and db through its public fields.
 */
package bookmark.dao


import dao.BookmarkDao
import androidx.room.RoomDatabase
import androidx.room.a0_2
import androidx.room.q_2
import androidx.room.z_2
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase
import deferred.FromCallable
import deferred.FromSource
import streams.Stream

/**
 * Room implementation of [BookmarkDao].
 */
class BookmarkDaoImpl(
    db: AppDatabase
) : BookmarkDao {

    /**
     * Typed as RoomDatabase. InsertBookmarksCallable reads this field to begin, mark successful
     * and end its transaction.
     */
    val db: RoomDatabase = db
    val __bookmarkInsertAdapter = BookmarkInsertAdapter(db)
    /**
     * Shared by every insertBookmarks call. Each call acquires one statement from it, rebinds it
     * for every entity and releases it.
     */
    val __bookmarkBulkInsertAdapter = BookmarkBulkInsertAdapter(db)
    val __bookmarkDeleteAdapter = BookmarkDeleteAdapter(db)

    override fun getAllBookmarks(): Stream<*> {
        val _sql: String = "SELECT * FROM BrowserBookmark"
        // The first argument matches the number of ? placeholders: 0 for this SQL, 1 in
        // getBookmarkByUrl.
        val _statement = q_2.a(0, _sql)
        return a0_2.a(
            db,
            false,
            arrayOf("BrowserBookmark"),
            GetAllBookmarksCallable(this, _statement)
        )
    }

    override fun insertBookmark(bookmark: BrowserBookmark): FromCallable<*> {
        return FromCallable(
            InsertBookmarkCallable(this, bookmark)
        )
    }

    override fun insertBookmarks(bookmarks: List<BrowserBookmark>): FromCallable<*> {
        return FromCallable(
            InsertBookmarksCallable(this, bookmarks)
        )
    }

    override fun getBookmarkByUrl(url: String?): FromSource<*> {
        val _sql: String = "SELECT * FROM BrowserBookmark WHERE url = ?"
        val _statement = q_2.a(1, _sql)
        // SQLite placeholders are 1-based, so 1 is the single ? in the WHERE clause.
        var _argIndex: Int = 1
        // A null url goes through a different call than a non-null one, so the string call never
        // receives null.
        if (url == null) {
            _statement.O(_argIndex)
        } else {
            _statement.m(_argIndex, url)
        }
        return FromSource(
            z_2(GetBookmarkByUrlCallable(this, _statement))
        )
    }

    override fun deleteBookmark(bookmark: BrowserBookmark): FromCallable<*> {
        return FromCallable(
            DeleteBookmarkCallable(this, bookmark)
        )
    }
}
