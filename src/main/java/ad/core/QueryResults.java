/*
 * Collects query results grouped by table name and flattens them into a JSON payload. QueryRunner
 * adds KeyedTable entries to the shared entries map, each pairing a query key with its
 * ResultTable. toPayload then writes the version plus one object per table name, in which each
 * query key maps to a list of row strings.
 */
package ad.core;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the result data of each {@link QueryRunner}. It associates the data to their respective
 * names (provided originally through {@link QuerySource.Table}).
 */
public final class QueryResults {

  /* Fields */

  public final int version;

  /**
   * Raw map from table name to an ArrayList of KeyedTable, filled by QueryRunner.run; toPayload
   * casts its entries to that shape.
   */
  public final ConcurrentHashMap entries = new ConcurrentHashMap<>();

  /* Constructors */

  public QueryResults(int version) {
    this.version = version;
  }

  /* Public methods */

  public final JsonData toPayload() {
    JsonData payload = new JsonData();
    SubtitleDownloader.putInt(version, "version", payload);
    for (Map.Entry<String, ArrayList<KeyedTable>> entry : (Set<Map.Entry<String, ArrayList<KeyedTable>>>) entries.entrySet()) {
      JsonData json = new JsonData();
      for (QueryResults.KeyedTable keyedTable : entry.getValue()) {
        JsonList array = new JsonList();
        ResultTable table = keyedTable.table;
        Character separator = ',';
        // Each row becomes one comma separated line
        ArrayList<String> rows = new ArrayList<>();
        // One string is added per row, in cursor order, so list order matches the query's row
        // order.
        for (int rowIndex = 0; rowIndex < table.rows.size(); rowIndex++) {
          String row;
          if (rowIndex >= 0 && rowIndex < table.rows.size()) {
            ContentValues values = (ContentValues) table.rows.get(rowIndex);
            // Columns are appended in their stored order; with columns id (integer) and name (type
            // 3) holding 5 and ab, the row reads 5,"ab".
            StringBuilder builder = new StringBuilder();
            for (int column = 0; column < table.columns.size(); column++) {
              int type = column >= 0 && column < table.columns.size()
                  ? ((ResultTable.Column) table.columns.get(column)).type : -1;
              // String columns are quoted
              if (type == 3) {
                builder.append("\"");
                builder.append(values.get(table.columnName(column)));
                builder.append("\"");
              } else {
                builder.append(values.getAsString(table.columnName(column)));
              }
              // The separator follows every column except the last, so no trailing comma appears.
              builder.append(column == table.columns.size() - 1 ? "" : (Object) separator);
            }
            row = builder.toString();
          } else {
            row = null;
          }
          rows.add(row);
        }
        for (String row : rows) {
          array.add(row);
        }
        SubtitleDownloader.putList(json, keyedTable.key, array);
      }
      // Each table name becomes a key of the payload beside "version".
      SubtitleDownloader.putObject(payload, entry.getKey(), json);
    }
    return payload;
  }

  /* Nested classes */

  public static final class KeyedTable {

    /* Fields */

    public final String key;
    public final ResultTable table;

    /* Constructors */

    public KeyedTable(String key, ResultTable table) {
      this.key = key;
      this.table = table;
    }
  }
}
