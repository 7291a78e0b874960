// Stand-in for the StringCare library: its per-application state (the context it was set up with).
package com.stringcare.library;

import android.content.Context;

public final class a_2 {

    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
