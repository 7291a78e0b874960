package com.applovin.impl;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.Collections;

import bookmarks.BookmarkAdapter;
import bookmarks.BrowserBookmarksActivity;
import bookmarks.EditBookmarkActivity;

/**
 * Lambda class (app code placed here by the shrinker): a pick in a bookmark row's popup menu
 * (app.details.ActionClickListener22 kind 2). Edit opens the edit screen with the bookmark, share
 * sends its address, delete removes it through the bookmarks screen.
 */
public final class e10 implements PopupMenu.OnMenuItemClickListener {
    public final BrowserBookmarkItem bookmark;
    public final BookmarkAdapter.BookmarkAdapterListener listener;

    public e10(BrowserBookmarkItem bookmark, BookmarkAdapter.BookmarkAdapterListener listener) {
        this.bookmark = bookmark;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        BrowserBookmarksActivity activity = (BrowserBookmarksActivity) listener;
        int id = item.getItemId();
        if (id == R.id.edit_bookmark_menu) {
            activity.startActivity(new Intent(activity, EditBookmarkActivity.class).putExtra("bookmark", bookmark));
        } else if (id == R.id.share_bookmark_menu) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, bookmark.url);
            activity.startActivity(Intent.createChooser(send, bookmark.name));
        } else if (id == R.id.delete_bookmark_menu) {
            activity.deleteBookmarks(Collections.singletonList(bookmark));
        } else {
            return false;
        }
        return true;
    }
}
