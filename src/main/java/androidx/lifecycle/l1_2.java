package androidx.lifecycle;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Outlined dialog-window helper shared by the app's dialog builders (the shrinker moved it into
 * this package; it is app code, not part of the lifecycle library).
 */
public final class l1_2 {

    private l1_2() {
    }

    /**
     * Gives the dialog's window a plain background of {@code color} (0: transparent, so only the
     * layout's own background shows) and returns new, default layout params that the caller fills
     * and later sets on the window.
     */
    public static WindowManager.LayoutParams b(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
