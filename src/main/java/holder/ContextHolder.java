package holder;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. EasyPlexApp sets it at
 * start when the settings enable it (getContextHolderEnabled() == 1); until then it is null.
 */
public final class ContextHolder {

    /** The application context, so holding it statically leaks no activity. */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private ContextHolder() {
    }
}
