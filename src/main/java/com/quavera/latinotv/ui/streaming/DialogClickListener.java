/*
 * One click listener class that serves two callers, chosen by kind. Kind 0 treats target as a
 * StreamingetailsActivity, arg as a String and control as a Dialog; it starts streaming the
 * activity's current media, then hides the dialog. Any other kind passes a TextView, a ProgressBar
 * and the clicked view to DialogMaker.o.
 */
package com.quavera.latinotv.ui.streaming;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import app.payment2.ViewUtils;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object arg;
    public final KeyEvent.Callback control;

    public DialogClickListener(Object target, Object arg, KeyEvent.Callback control, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.control = control;
    }
        @Override
        public final void onClick(View view) {
            // The casts in each branch must match the objects given for that kind, or onClick
            // throws ClassCastException.
            switch (kind) {
                case 0:
                    var activity = (StreamingetailsActivity) target;
                    var media = activity.media;
                    ViewUtils.startStreaming(activity, (String) arg, media);
                    ((Dialog) control).hide();
                    break;
                default:
                    var t = (TextView) arg;
                    var progress = (ProgressBar) control;
                    DialogMaker.o((DialogMaker) target, t, progress, view);
                    break;
            }

        }
}
