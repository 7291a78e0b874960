package com.applovin.impl.sdk.ad;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Outlined dialog-window helper of the app's dialog builders (placed in this package by the
 * shrinker; it is app code, not AppLovin's). An instance is also the empty callback of the
 * "subscription has ended" styled toast, which needs no action when shown or hidden.
 */
public final class v_2 implements toasts.StyledToast.Callback {

    public v_2() {
    }

    /** Nothing to do: the screen moves on to the splash screen on its own. */
    @Override
    public void onToastShown() {
    }

    @Override
    public void onToastHidden() {
    }

    /**
     * Starts {@code params} from the dialog window's current attributes. The built code calls
     * {@code params.copyFrom(dialog.getWindow().getAttributes())} itself; only files the build
     * leaves out (CastStreamClickListener, ChoiceClickListener, MediaSubscriber2,
     * StreamChoiceListener2) still call this.
     */
    public static void a(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
