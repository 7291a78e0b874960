// Stand-in for PayPal Native Checkout SDK: DialogMaker, the pay sheet's confirm dialog. The app
// implements its PositiveClickListener (app.details.BrowseTabConfigurator) and its dialog click
// listener (ui.streaming.DialogClickListener) calls o(), the SDK's hidden name for the positive
// button's click: the button's label gives way to its progress bar and the listener is told.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogMaker {

    /** Told when the dialog's positive button is pressed. */
    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    private final PositiveClickListener positiveClickListener;

    public DialogMaker(PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    /** The positive button was pressed: shows its progress bar in place of its label. */
    public static void o(DialogMaker dialogMaker, TextView label, ProgressBar progress,
            View clicked) {
        label.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        if (dialogMaker.positiveClickListener != null) {
            dialogMaker.positiveClickListener.onPositiveClick(dialogMaker);
        }
    }
}
