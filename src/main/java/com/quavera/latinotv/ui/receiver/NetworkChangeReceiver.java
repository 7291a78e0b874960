/*
 * Turns connectivity broadcasts into view-model state and a blocking dialog on the activity held
 * in the activity field. On each broadcast it checks the connection and writes true or false to
 * the activity's viewModel.networkState. When connected, any open networkDialog is cancelled. When
 * disconnected, any earlier dialog is cancelled and a fresh full-screen, non-cancelable one is
 * built and shown. The field must be set before broadcasts arrive, and it is cast to BaseActivity
 * on every use, so any other NetworkListener makes the cast throw.
 */
package com.quavera.latinotv.ui.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;


import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.base.BaseActivity;

import com.quavera.latinotv.util.Dialogs;
import connectivity.NetworkListener;

import app.payment2.ViewUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * While this is null every broadcast is ignored; otherwise it must be a BaseActivity, since
     * each use casts it.
     */
    public NetworkListener activity;


    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ViewUtils.isNetworkConnected(context)) {
            if (this.activity != null) {
                NetworkListener listener = this.activity;
                ((BaseActivity) listener).viewModel.networkState.setValue(true);
                if (((BaseActivity) listener).networkDialog != null)
                    ((BaseActivity) listener).networkDialog.cancel();
            }
        } else {
            if (this.activity != null) {
                NetworkListener listener = this.activity;
                ((BaseActivity) listener).viewModel.networkState.setValue(false);
                // Cancelling the old dialog before the reference is replaced stops repeated
                // disconnect broadcasts from stacking dialogs and leaving one on screen that
                // nothing can reach.
                if (((BaseActivity) listener).networkDialog != null)
                    ((BaseActivity) listener).networkDialog.cancel();
                // Full-screen, non-cancelable dialog shown while the connection is lost
                ((BaseActivity) listener).networkDialog = new Dialog(((BaseActivity) listener));
                ((BaseActivity) listener).networkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((BaseActivity) listener).networkDialog.setContentView(R.layout.dialog_monitor_cnx);
                ((BaseActivity) listener).networkDialog.setCancelable(false);
                WindowManager.LayoutParams lp = Dialogs.newLayoutParams(((BaseActivity) listener).networkDialog.getWindow(), Color.TRANSPARENT);
                // copyFrom merges the window's current attributes into lp, so the three overrides
                // below start from the dialog's own settings.
                lp.copyFrom(((BaseActivity) listener).networkDialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The bottom gravity and MATCH_PARENT size reach the window only through the
                // setAttributes call made after show().
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
               ((BaseActivity) listener).networkDialog.show();
                ((BaseActivity) listener).networkDialog.getWindow().setAttributes(lp);
            }
        }
    }
}
