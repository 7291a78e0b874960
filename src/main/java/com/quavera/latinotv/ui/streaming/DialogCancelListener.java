package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when clicked.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    // Selects the call site; every variant only dismisses the dialog
    public final int dialogType;
    
    public DialogCancelListener(Dialog dialog, int dialogType) {
        this.dialog = dialog;
        this.dialogType = dialogType;
    }
    
    /**
     * The clicked view is not used. Any view given this listener just closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
