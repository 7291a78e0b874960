package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the live channel's report dialog (kind 0): dismisses the dialog.
 */
public final class ReportCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ReportCloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
