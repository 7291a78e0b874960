package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Send button of the live channel's report dialog: reports the channel (by name) with the typed
 * message, as ReportClickListener's details-page branch does.
 */
public final class ReportSubmitClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final EditText report;
    public final String name;
    public final Dialog dialog;
    private ReportClickListener delegate;

    public ReportSubmitClickListener(StreamingetailsActivity activity, EditText report, String name, Dialog dialog) {
        this.activity = activity;
        this.report = report;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // One ReportClickListener per dialog, so its report observer is added once.
        if (delegate == null) {
            delegate = new ReportClickListener(activity, report, name, dialog);
        }
        delegate.onClick(view);
    }
}
