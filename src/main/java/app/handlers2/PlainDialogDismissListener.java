/*
 * Dismisses the stored dialog on click. All action values share one branch, so the action code has
 * no effect on behaviour.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

public final class PlainDialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    /**
     * The dialog is passed first, then the action code.
     */
    public PlainDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
            default:
                dialog.dismiss();
                break;
        }
    }
}
