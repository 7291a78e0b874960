/*
 * Runs every query of every table in a QuerySource against the SQLite database and stores each
 * non-empty result in the shared QueryResults under the table's name. Failed queries are logged
 * and skipped rather than stopping the run. Once all queries are done it publishes the results to
 * the QueryStore singleton, marks the store ready and counts down the latch, so anything awaiting
 * the latch sees the finished results.
 */
package ad.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.wx_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that executes the queries of a {@link QuerySource} on the {@link SQLiteDatabase}
 * and copies the data into the {@link QueryResults}.
 */
public final class QueryRunner implements Runnable {

	/* Fields */

	public final QuerySource source;

	public final SQLiteDatabase database;
	public final QueryResults results;
	public final CountDownLatch latch;

	/* Constructors */

	public QueryRunner(QuerySource source, SQLiteDatabase database, QueryResults results,
    CountDownLatch latch) {
		this.source = source;
		this.database = database;
		this.results = results;
		this.latch = latch;
	}

	/* Public methods - Runnable */

	@Override
	public void run() {
		for (QuerySource.Table table : source.tables) {
			for (Map.Entry<String, String> entry : table.queries.entrySet()) {
				ResultTable result = null;
				// The cursor is closed by try-with-resources even when a query throws.
				try (Cursor cursor = database.rawQuery(entry.getValue(), null)) {
					// A query returning no rows leaves result null, so nothing is recorded for its
					// key.
					if (cursor != null && cursor.moveToFirst()) {
						result = new ResultTable();
						for (int i = 0; i < cursor.getColumnCount(); i++) {
							result.columns.add(new ResultTable.Column(
									i,
									cursor.getColumnName(i),
							  		cursor.getType(i)
							));
						}
						do {
							ResultTable.addRow(result, cursor);
						} while (cursor.moveToNext());
					}
				} catch (SQLException ex) {
					wx_2.g("SQLException on execute query: " + ex.toString(), 0, 0, true);
				} catch (Throwable ex) {
					wx_2.g("Error on execute query: " + ex.toString(), 0, 0, true);
				}
				if (result != null) {
					String key = entry.getKey();
					QueryResults.KeyedTable keyedTable = new QueryResults.KeyedTable(key, result);
					ConcurrentHashMap entries = results.entries;
					String name = table.name;
					// An existing list for the table gets the new entry; otherwise a mutable
					// ArrayList is created, since a bare singletonList would reject later
					// additions.
					if (entries.containsKey(name)) {
						ArrayList list = (ArrayList) entries.get(name);
						if (list != null) {
							list.add(keyedTable);
							continue;
						}
					}
					entries.put(name, new ArrayList<>(Collections.singletonList(keyedTable)));
				}
			}
		}
		// Results are stored and marked ready before the latch is released, so waiters never see
		// an unfinished store.
		QueryStore store = QueryStore.getInstance();
		store.results = results;
		store.ready = true;
		latch.countDown();
	}
}
