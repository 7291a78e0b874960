/*
 * Click handler that closes the dialog it holds; the int passed to the constructor selects a
 * branch of onClick, and each branch dismisses that same dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int iCode;

    public DialogDismissListener(Dialog dialog, int code) {
        super();
        this.iCode = code;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and any other value all reach dismiss(), so callers can pass any int without
        // changing what a tap does.
        switch (iCode) {
            case 0 :
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default: {
                int dialogCode = MovieDetailsActivity.DIALOG_CODE;
                dialog.dismiss();
                break;
            }
        }
    }
}
