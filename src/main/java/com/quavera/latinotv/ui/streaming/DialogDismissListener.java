package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    // Selects the call site; every variant only dismisses the dialog
    public final int dialogType;
    
    public DialogDismissListener(Dialog dialog, int dialogType) {
        this.dialog = dialog;
        this.dialogType = dialogType;
    }
    
    /**
     * Dismissing is the only action. The view passed in is never read.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
