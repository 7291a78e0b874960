/*
 * Click handler that dismisses the given dialog.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int kind) {

        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int selectedKind = kind;
        Dialog target = dialog;
        // Both branches dismiss, so kind never changes the result; any value, including unexpected
        // ones, closes the dialog.
        switch (selectedKind) {
            case 0:
                target.dismiss();
                break;
            default:
                target.dismiss();
                break;
        }

    }
}
