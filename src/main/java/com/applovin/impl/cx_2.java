package com.applovin.impl;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import bookmarks.EditBookmarkViewModel;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Lambda of the bookmark editor: once the old bookmark row is deleted, the edited bookmark (new
 * URL) is stored in its place.
 */
public final class cx_2 implements Function<Object, SingleSource<Long>> {
    public final EditBookmarkViewModel viewModel;
    public final BrowserBookmark bookmark;

    public cx_2(EditBookmarkViewModel viewModel, BrowserBookmark bookmark) {
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public SingleSource<Long> apply(Object deletedRows) {
        return viewModel.databaseHolder.database.dao().insertBookmark(bookmark);
    }
}
