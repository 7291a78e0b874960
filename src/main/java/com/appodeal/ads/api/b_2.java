package com.appodeal.ads.api;

import android.app.Dialog;
import android.view.Window;

/**
 * Outlined dialog set-up shared by the app's dialog builders (placed in this package by the
 * shrinker; it is app code, not Appodeal's).
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * Requests the window feature (1: no title), sets the layout as the dialog's content and
     * whether Back or a tap outside closes it; returns the dialog's window.
     */
    public static Window b(Dialog dialog, int feature, int layoutId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
