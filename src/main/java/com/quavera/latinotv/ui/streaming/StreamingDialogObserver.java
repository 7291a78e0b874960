package com.quavera.latinotv.ui.streaming;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;

/**
 * Outcome of a report sent from a report dialog (kind 0: the live channel screen; kind 1: the
 * anime screen): once the report arrives the dialog closes and a confirmation is shown.
 */
public final class StreamingDialogObserver implements Observer<Object> {
    public final int kind;
    public final Dialog dialog;
    public final Activity activity;

    public StreamingDialogObserver(int kind, Dialog dialog, Activity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object report) {
        if (report == null) {
            return;
        }
        dialog.dismiss();
        Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
    }
}
