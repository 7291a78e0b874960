package app.ads2;

import android.app.Dialog;
import android.view.View;

/**
 * Every mode value dismisses the dialog, so mode has no effect on behaviour.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                dialog.dismiss();
                break;
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
