// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastContext): the app's entry to
// the Cast framework, one per process. The stand-in has one cast device, so the cast state is
// NOT_CONNECTED, CONNECTING or CONNECTED as the session manager's session goes (listeners are told),
// and volume keys go to a connected session (which plays nothing).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {

    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager(this::castStateChanged);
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
        Session session = sessionManager.getCurrentSession();
        if (session == null) {
            return CastState.NOT_CONNECTED;
        }
        return session.isConnected() ? CastState.CONNECTED : CastState.CONNECTING;
    }

    private void castStateChanged() {
        int state = getCastState();
        for (CastStateListener listener : castStateListeners) {
            listener.onCastStateChanged(state);
        }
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
     * Lets a connected session take the volume keys; returns whether it did. Without a connected
     * session the event is left to the app.
     */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        CastSession session = sessionManager.getCurrentCastSession();
        return session != null && session.isConnected();
    }
}
