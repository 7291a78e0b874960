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

    /**
     * Hash step that shares this class with the lambda: {@code a * b + s.hashCode()}
     * (kotlin.jvm.internal.a_2.hashCode folds name and signature in with it).
     */
    public static int c(int a, int b, String s) {
        return a * b + s.hashCode();
    }
}
