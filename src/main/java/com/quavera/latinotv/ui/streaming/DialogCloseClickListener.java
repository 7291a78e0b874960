package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of a dialog of the live channel screen once the dialog is shown (kind 0):
 * dismisses it.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
