package app.permissions;

import android.content.Intent;

/**
 * Implemented by the hosts of the app's small dialogs (link options, bookmark editor): a dialog
 * reports the button it was closed with and an intent carrying the result.
 */
public interface DialogOptions {

    /** How a dialog was closed. */
    enum DialogOption {
        OK,
        CANCEL,
        /** The third button (e.g. delete in the bookmark editor). */
        NEUTRAL
    }

    void onDialogResult(Intent intent, DialogOption option);

    /** Same as {@link #onDialogResult}. */
    default void onResult(Intent intent, DialogOption option) {
        onDialogResult(intent, option);
    }
}
