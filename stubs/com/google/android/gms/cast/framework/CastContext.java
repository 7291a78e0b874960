// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastContext): the app's entry to
// the Cast framework, one per process. No cast device is present in this build: the cast state is
// NO_DEVICES_AVAILABLE, the session manager has no current session, and volume keys are left to
// the app.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {

    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();
    private final CopyOnWriteArrayList<CastStateListener> castStateListeners = new CopyOnWriteArrayList<>();

    private CastContext() {
    }

    /** The shared context, created on first use. */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    /** The shared context, or null when getSharedInstance(Context) has not created it yet. */
    public static synchronized CastContext getSharedInstance() {
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** One of the CastState constants. */
    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        castStateListeners.addIfAbsent(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /**
     * Lets a connected session take the volume keys; returns whether it did. There is never a
     * connected session here, so the event is left to the app.
     */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        CastSession session = sessionManager.getCurrentCastSession();
        return session != null && session.isConnected();
    }
}
