package androidx.recyclerview.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Outlined dialog factory of the app's dialog builders (placed in this package by the shrinker;
 * it is app code, not part of RecyclerView). PrimaryButtonColors (app.theme, paymentsheet.ui)
 * also calls a hash helper d(...) of this class, which is not written here.
 */
public final class g_2 {

    private g_2() {
    }

    /**
     * A new dialog on {@code context} with the window feature (1: no title), the layout as its
     * content, and whether Back or a tap outside closes it.
     */
    public static Dialog f(Context context, int feature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
