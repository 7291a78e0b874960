package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for dismissing dialogs
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    // Selects the call site; every variant only dismisses the dialog
    public final int type;
    
    public DialogCloseListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }
    
    /**
     * The clicked view is ignored, so one instance can serve any button that should close the
     * dialog.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
