package app.ads2;

import android.app.Dialog;
import android.view.View;

/** Close button of a history player chooser: dismisses the dialog (every kind alike). */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
