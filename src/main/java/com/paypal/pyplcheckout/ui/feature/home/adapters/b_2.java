package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Merged click listener over three views of a dialog (app code the shrinker placed here): kind
 * picks the body.
 * <ul>
 *   <li>1: the close button of the home tab's email-verification notice, before the dialog's own
 *   closer replaces it: the notice is put back to its first state (title, restart button and
 *   close button shown).</li>
 * </ul>
 */
public final class b_2 implements View.OnClickListener {
    public final TextView title;
    public final Button enableButton;
    public final ImageButton closeButton;
    public final int kind;

    public b_2(TextView title, Button enableButton, ImageButton closeButton, int kind) {
        this.title = title;
        this.enableButton = enableButton;
        this.closeButton = closeButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                title.setVisibility(View.VISIBLE);
                enableButton.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
