package c4;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Merged lambda class (app code placed here by the shrinker): kind picks the body.
 * <ul>
 *   <li>8: the stored bookmarks become the rows of the bookmarks list, sorted by name
 *   (BrowserBookmarksActivity).</li>
 * </ul>
 */
public final class f_2 implements Function<List<BrowserBookmark>, SingleSource<List<BrowserBookmarkItem>>> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SingleSource<List<BrowserBookmarkItem>> apply(List<BrowserBookmark> bookmarks) {
        switch (kind) {
            case 8:
                return Observable.fromIterable(bookmarks).map(BrowserBookmarkItem::new).toSortedList();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
