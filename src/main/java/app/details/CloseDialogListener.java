/*
 * Click handler that closes the dialog it was built with. The kind value selects a case, but every
 * case, including the default, just dismisses the dialog, so any kind behaves the same.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    /**
     * Case selector chosen by the caller; the remove-history dialogs pass 0 for their close
     * buttons.
     */
    public final int kind;
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
