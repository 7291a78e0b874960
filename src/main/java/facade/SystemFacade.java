package facade;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The download manager's access to the Android system: callers reach system services and
 * platform defaults (such as the WebView user agent) through its application {@link #context}.
 * One instance per process, from {@link FacadeHelper#getSystemFacade(Context)}.
 */
public final class SystemFacade {

    /** The application context, so the facade never holds an activity. */
    public final Context context;

    public SystemFacade(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }
}
