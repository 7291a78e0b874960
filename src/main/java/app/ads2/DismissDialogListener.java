/*
 * Closes its dialog on click; mode 0, mode 1 and any other value all call dismiss the same way, so
 * mode has no effect on behavior.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
        }
    }
}
