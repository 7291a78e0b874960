/*
 * Closes a dialog on tap. kind only labels the caller, and every branch, including unknown values,
 * ends in dismiss.
 */
package ui.actions;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * The link row's download sheet passes kind 0 for its close button.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int i = SerieDetailsActivity.currentIndex;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
