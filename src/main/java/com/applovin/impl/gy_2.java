package com.applovin.impl;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * App lambda that the shrinker placed in this package: turns a selected bookmarks-list row back
 * into a plain bookmark (BrowserBookmarksActivity's delete action).
 */
public final class gy_2 implements Function<BrowserBookmarkItem, BrowserBookmark> {

    @Override
    public BrowserBookmark apply(BrowserBookmarkItem item) {
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = item.url;
        bookmark.name = item.name;
        bookmark.folder = item.folder;
        return bookmark;
    }
}
