/*
 * Inserts a list of bookmarks inside one Room transaction and returns the sum of the counts that
 * each statement execution reports. A single adapter statement is rebound and executed for each
 * entity, then released. If anything throws, setTransactionSuccessful is skipped, so
 * endTransaction rolls the whole batch back.
 */
package bookmark.dao

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import java.util.concurrent.Callable

class InsertBookmarksCallable(
    val dao: BookmarkDaoImpl,
    val entities: List<BrowserBookmark>,
) : Callable<Int> {
    override fun call(): Int {
        val _db = dao.db
        _db.beginTransaction()
        try {
            val __bookmarkBulkInsertAdapter = dao.__bookmarkBulkInsertAdapter
            val _stmt = __bookmarkBulkInsertAdapter.acquire()
            var _result: Int
            try {
                // An empty list executes nothing and returns 0.
                _result = 0
                entities.forEach { entity ->
                    __bookmarkBulkInsertAdapter.bind(_stmt, entity)
                    val _tmp: Int = _stmt.executeUpdateDelete()
                    _result += _tmp
                }
            } finally {
                // Released in finally so the statement goes back to the adapter even when bind or
                // executeUpdateDelete throws.
                __bookmarkBulkInsertAdapter.release(_stmt)
            }
            _db.setTransactionSuccessful()
            return _result
        } finally {
            _db.endTransaction()
        }
    }
}
