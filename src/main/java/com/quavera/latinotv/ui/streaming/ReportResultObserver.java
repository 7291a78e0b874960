package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quavera.latinotv.R;

/**
 * Outcome of a report sent from the live channel screen (kind 0): once the report arrives the
 * dialog closes and a confirmation is shown.
 */
public final class ReportResultObserver implements Observer<Object> {
    public final int kind;
    public final Dialog dialog;
    public final StreamingetailsActivity activity;

    public ReportResultObserver(int kind, Dialog dialog, StreamingetailsActivity activity) {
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
