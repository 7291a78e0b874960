/*
 * Back-key handler for the add-download alert dialog. It cancels the view model's pending async
 * task, if there is one, and then dismisses the dialog.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final AddDownloadDialog fragment;

    public DialogKeyListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i2, KeyEvent keyEvent) {
        AddDownloadDialog dialog = this.fragment;
        dialog.getClass();
        // Only the back key is handled
        if (i2 != 4) {
            // Returning false hands every other key to the dialog's default handling.
            return false;
        }
        // Action 0 is ACTION_DOWN; the matching up event is consumed without effect, so each press
        // dismisses the dialog once.
        if (keyEvent.getAction() != 0) {
            return true;
        }
        AsyncTask asyncTask = dialog.viewModel.asyncTask;
        if (asyncTask != null) {
            // Passing true allows the task's running thread to be interrupted.
            asyncTask.cancel(true);
        }
        dialog.alertDialog.dismiss();
        return true;
    }
}
