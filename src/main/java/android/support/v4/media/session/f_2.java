package android.support.v4.media.session;

import com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * App lambda that the shrinker placed in this package: the URL of a selected bookmarks-list row
 * (BrowserBookmarksActivity's share action).
 */
public final class f_2 implements Function<BrowserBookmarkItem, String> {

    @Override
    public String apply(BrowserBookmarkItem item) {
        return item.url;
    }
}
