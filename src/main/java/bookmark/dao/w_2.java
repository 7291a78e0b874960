package bookmark.dao;

import androidx.collection.ArrayMap;

import java.util.Collection;

/**
 * Piece loader of the download-info DAO: Room's fetch of the pieces related to a batch of
 * downloads, keyed by download id (a large batch is split in chunks through com.renlarix.sdk.a_2
 * kind 2, which calls v for each chunk). This database keeps no download pieces (InfoAndPieces
 * holds only the info), so nothing is attached: each download's piece list is left empty.
 */
public final class w_2 {

    public w_2() {
    }

    /** Leaves every download of the chunk without pieces. */
    public void v(ArrayMap<?, ?> map) {
        for (Object pieces : map.values()) {
            if (pieces instanceof Collection) {
                ((Collection<?>) pieces).clear();
            }
        }
    }
}
