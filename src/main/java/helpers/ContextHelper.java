package helpers;

import android.content.Context;

/**
 * Keeps the context that SelectingProvider (other kinds) resolves on each request, for code that
 * needs one later.
 */
public final class ContextHelper {

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
