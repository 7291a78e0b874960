/*
 * Click listener that dismisses the dialog it was built with.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dlg = dialog;
        // Every kind, including values outside 0 to 3, reaches the same dismiss call, so kind has
        // no effect on the outcome.
        switch (kind) {
            case 0:
                dlg.dismiss();
                break;
            case 1:
                dlg.dismiss();
                break;
            case 2:
                dlg.dismiss();
                break;
            case 3:
                dlg.dismiss();
                break;
            default:
                dlg.dismiss();
        }
    }
}
