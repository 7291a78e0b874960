package bookmarks;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Collections;

import app.ads2.BookmarkDialogClickListener;
import app.permissions.DialogOptions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Wires the bookmark editor's buttons once its dialog is shown (the buttons exist only then):
 * apply validates and saves the form (BookmarkDialogClickListener), cancel closes the editor, and
 * delete removes the edited bookmark and closes it. The dialog stays open on apply until the save
 * succeeds.
 */
public final class EditBookmarkShowListener implements DialogInterface.OnShowListener {

    public final EditBookmarkDialogFragment fragment;

    public EditBookmarkShowListener(EditBookmarkDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new BookmarkDialogClickListener(fragment, 4));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(v -> fragment.dismissWithResult(null, DialogOptions.DialogOption.CANCEL));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> delete());
    }

    /** Deletes the bookmark given in the "bookmark" argument, then reports NEUTRAL with it. */
    void delete() {
        BrowserBookmark bookmark = fragment.getArguments() == null ? null
                : fragment.getArguments().getParcelable("bookmark");
        if (bookmark == null) {
            fragment.dismissWithResult(null, DialogOptions.DialogOption.CANCEL);
            return;
        }
        Disposable deletion = fragment.viewModel.databaseHolder.database.dao()
                .deleteBookmarks(Collections.singletonList(bookmark))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    Intent intent = new Intent();
                    intent.putExtra("bookmark", bookmark);
                    fragment.dismissWithResult(intent, DialogOptions.DialogOption.NEUTRAL);
                }, error -> fragment.dismissWithResult(null, DialogOptions.DialogOption.CANCEL));
        fragment.disposables.add(deletion);
    }
}
