package sorting;

import androidx.annotation.NonNull;

import com.quavera.latinotv.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

/**
 * A simple implementation of {@link Comparator} to have the ability to sort data.
 */
public final class SortComparator implements Comparator<DownloadItem> {

    /** Keeps sorting information. */
    public final Sorting sorting;

    /**
     * Construct with sorting info.
     * @param sorting the info of sorting to be used.
     */
    public SortComparator(@NonNull Sorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public final int compare(DownloadItem i0, DownloadItem i1) {
        // The column is looked up by name on every comparison, so the order follows whatever
        // columnName holds. The direction is passed through unchanged.
        return Sorting.Column.fromValue(sorting.columnName).compare(i0, i1, sorting.direction);
    }
}
