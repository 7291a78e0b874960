package com.applovin.impl.sdk.ad;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Outlined dialog-window helper of the app's dialog builders (placed in this package by the
 * shrinker; it is app code, not AppLovin's).
 */
public final class v_2 {

    private v_2() {
    }

    /** Starts {@code params} from the dialog window's current attributes. */
    public static void a(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
