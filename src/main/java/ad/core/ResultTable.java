/*
 * Holds one query's result as plain rows. The caller fills columns with each column's cursor
 * index, name and type, then calls addRow once per cursor position to copy that row into a
 * ContentValues keyed by column name.
 */
package ad.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

/** The rows of one query: its columns (name and Cursor type) and each row's values. */
public final class ResultTable {

    public final ArrayList<Column> columns = new ArrayList<>();
    public final ArrayList<ContentValues> rows = new ArrayList<>();

    /**
     * index counts positions in the columns list, not the cursor's column index.
     */
    public String columnName(int index) {
        return columns.get(index).name;
    }

    /** Copies the cursor's current row, each value as its column's type. */
    public static void addRow(ResultTable table, Cursor cursor) {
        ContentValues values = new ContentValues();
        // Only listed columns are copied, so columns must be complete before the first addRow.
        for (Column column : table.columns) {
            switch (column.type) {
                case Cursor.FIELD_TYPE_INTEGER:
                    values.put(column.name, cursor.getLong(column.index));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    values.put(column.name, cursor.getDouble(column.index));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    values.put(column.name, cursor.getString(column.index));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    values.put(column.name, cursor.getBlob(column.index));
                    break;
                // A null column and any unknown type code store null, whatever the cursor holds.
                default:
                    values.putNull(column.name);
                    break;
            }
        }
        table.rows.add(values);
    }

    public static final class Column {
        public final int index;
        public final String name;
        public final int type;

        public Column(int index, String name, int type) {
            this.index = index;
            this.name = name;
            this.type = type;
        }
    }
}
