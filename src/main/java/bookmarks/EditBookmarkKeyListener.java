package bookmarks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.permissions.DialogOptions;

/**
 * Back key of the bookmark editor: since the dialog is not cancelled by outside touches, back is
 * the one way to leave it without a button; it reports CANCEL to the host.
 */
public final class EditBookmarkKeyListener implements DialogInterface.OnKeyListener {

    public final EditBookmarkDialogFragment fragment;

    public EditBookmarkKeyListener(EditBookmarkDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismissWithResult(null, DialogOptions.DialogOption.CANCEL);
        }
        return true;
    }
}
