package bookmarks;

import android.content.Intent;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.permissions.DialogOptions;
import io.reactivex.rxjava3.functions.Action;

/**
 * Completion of the bookmark editor's save: closes the editor and reports OK with the saved
 * bookmark (extra "bookmark") to the host.
 */
public final class SaveBookmarkAction implements Action {

    public final EditBookmarkDialogFragment fragment;
    public final BrowserBookmark bookmark;

    public SaveBookmarkAction(EditBookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("bookmark", bookmark);
        fragment.dismissWithResult(intent, DialogOptions.DialogOption.OK);
    }
}
