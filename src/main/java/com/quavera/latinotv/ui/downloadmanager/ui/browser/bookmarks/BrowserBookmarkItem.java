package com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * A bookmark as a row of the bookmarks list and a key of its selection: equal when the URLs are
 * equal (the table's key); ordered by name.
 */
public class BrowserBookmarkItem extends BrowserBookmark implements Comparable<BrowserBookmarkItem> {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        this.url = bookmark.url;
        this.name = bookmark.name;
        this.folder = bookmark.folder;
    }

    protected BrowserBookmarkItem(Parcel source) {
        super(source);
    }

    /** True when the shown texts are the same too (the list's content check). */
    public boolean sameContent(BrowserBookmarkItem other) {
        return other != null && url.equals(other.url) && equal(name, other.name) && equal(folder, other.folder);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int compareTo(BrowserBookmarkItem other) {
        String mine = name == null ? "" : name;
        String theirs = other.name == null ? "" : other.name;
        return mine.compareToIgnoreCase(theirs);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmarkItem && url.equals(((BrowserBookmarkItem) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    public static final Creator<BrowserBookmarkItem> CREATOR = new Creator<BrowserBookmarkItem>() {
        @Override
        public BrowserBookmarkItem createFromParcel(Parcel source) {
            return new BrowserBookmarkItem(source);
        }

        @Override
        public BrowserBookmarkItem[] newArray(int size) {
            return new BrowserBookmarkItem[size];
        }
    };
}
