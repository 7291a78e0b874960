/*
 * Click listener that dismisses the given dialog. The stored kind only picks a switch branch, and
 * every branch, default included, calls dismiss, so any kind value gives the same result.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses a {@link Dialog} on click; every kind behaves the same.
 */
public final class DialogDismissAllListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Any int is accepted, and no value changes the behaviour.
     */
    public final int kinds;

    public DialogDismissAllListener(Dialog dialog, int kind) {
        this.kinds = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kinds) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
