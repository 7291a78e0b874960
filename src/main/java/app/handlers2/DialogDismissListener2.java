/*
 * Click listener that dismisses its dialog. Kind 0 and every other value take separate switch
 * branches, and both branches call dismiss.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses a {@link Dialog} on click.
 */
public final class DialogDismissListener2 implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * This value only selects a branch and never changes the outcome.
     */
    public final int kind;

    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
