package clicks;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the watch-ads dialog of the movie details screen: dismisses the dialog (every
 * kind does the same).
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
