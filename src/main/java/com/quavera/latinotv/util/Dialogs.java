package com.quavera.latinotv.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** Set-up steps shared by the app's dialog builders. */
public final class Dialogs {

    private Dialogs() {
    }

    /**
     * A new dialog on {@code context} with the window feature (FEATURE_NO_TITLE), the layout as its
     * content, and whether Back or a tap outside closes it.
     */
    public static Dialog create(Context context, int feature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        setUp(dialog, feature, layoutId, cancelable);
        return dialog;
    }

    /**
     * Requests the window feature (FEATURE_NO_TITLE), sets the layout as the dialog's content and
     * whether Back or a tap outside closes it; returns the dialog's window.
     */
    public static Window setUp(Dialog dialog, int feature, int layoutId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * Gives the dialog's window a plain background of {@code color} (transparent, so only the
     * layout's own background shows) and returns new, default layout params that the caller fills
     * and later sets on the window.
     */
    public static WindowManager.LayoutParams newLayoutParams(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
