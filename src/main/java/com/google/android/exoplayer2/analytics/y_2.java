package com.google.android.exoplayer2.analytics;

import android.util.Log;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import bookmarks.EditBookmarkDialogFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * App lambda that the shrinker placed in this package: saving an edited bookmark failed
 * (BookmarkDialogClickListener). The failure is logged and shown on the URL field; the editor
 * stays open so the user can retry or cancel.
 */
public final class y_2 implements Consumer<Throwable> {
    public final EditBookmarkDialogFragment fragment;
    public final BrowserBookmark bookmark;

    public y_2(EditBookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("EditBookmark", "Cannot save bookmark " + bookmark.url, error);
        fragment.binding.urlLayout.setErrorEnabled(true);
        fragment.binding.urlLayout.setError(fragment.getString(R.string.error));
    }
}
