package sorting;

import androidx.annotation.NonNull;

import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

/**
 * How the download list is ordered: a {@link Column} (stored by its name in columnName) and a
 * direction. {@link SortComparator} applies it.
 */
public final class Sorting extends BaseSorting {

    /** The columns a download list can be sorted by. */
    public enum Column {
        /** Keeps the order the items came in. */
        none {
            @Override
            int compareAscending(DownloadItem a, DownloadItem b) {
                return 0;
            }
        },
        /** The file name, ignoring case. */
        name {
            @Override
            int compareAscending(DownloadItem a, DownloadItem b) {
                return a.info.fileName.compareToIgnoreCase(b.info.fileName);
            }
        };

        abstract int compareAscending(DownloadItem a, DownloadItem b);

        /** Compares two items by this column, reversed for DESC. */
        public int compare(DownloadItem a, DownloadItem b, SortDirection direction) {
            int result = compareAscending(a, b);
            return direction == SortDirection.DESC ? -result : result;
        }

        /** Matches case-insensitively; null or unknown values give {@link #none}. */
        @NonNull
        public static Column fromValue(String value) {
            for (Column column : values()) {
                if (column.name().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }
    }

    public Sorting(@NonNull Column column, @NonNull SortDirection direction) {
        super(column.name(), direction);
    }
}
