/*
 * Dismisses the dialog it was built with. Every kind value, 0 to 3 or any other, takes the same
 * dismiss path, so kind does not change the outcome.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    // Selects which action this shared listener performs.
    public final int kind;
    /**
     * The dialog to close; it is only ever dismissed here, never shown or altered.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
