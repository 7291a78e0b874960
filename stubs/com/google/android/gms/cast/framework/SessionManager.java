// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionManager): the current cast
// session and the listeners told about sessions. The stand-in has one cast device: startSession()
// (the cast button's pick of that device) starts a CastSession, which connects on the next
// main-Looper turn; endCurrentSession ends it. Listeners are told each step, as registered.
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final List<Registration> listeners = new ArrayList<>();
    private final Runnable castStateChanged;
    private Session currentSession;
    private int sessionCount;

    SessionManager(Runnable castStateChanged) {
        this.castStateChanged = castStateChanged;
    }

    /** The current session (connecting or connected), or null when none is running. */
    public Session getCurrentSession() {
        return currentSession;
    }

    /** The current session if it is a Cast session, else null. */
    public CastSession getCurrentCastSession() {
        Session session = getCurrentSession();
        return session instanceof CastSession ? (CastSession) session : null;
    }

    /** Starts a session with the cast device (the route picked on the cast button), unless one runs. */
    public void startSession() {
        if (currentSession != null) {
            return;
        }
        CastSession session = new CastSession("session-" + (++sessionCount));
        currentSession = session;
        notifyListeners(session, listener -> listener.onSessionStarting(session));
        castStateChanged.run();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (currentSession != session) {
                return;
            }
            session.setConnected(true);
            notifyListeners(session, listener -> listener.onSessionStarted(session, session.getSessionId()));
            castStateChanged.run();
        });
    }

    /** Ends the current session, if any (stopCasting: the receiver stops too; nothing plays here). */
    public void endCurrentSession(boolean stopCasting) {
        Session session = currentSession;
        if (session == null) {
            return;
        }
        notifyListeners(session, listener -> listener.onSessionEnding(session));
        session.setConnected(false);
        currentSession = null;
        notifyListeners(session, listener -> listener.onSessionEnded(session, 0));
        castStateChanged.run();
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new IllegalArgumentException("SessionManagerListener can't be null");
        }
        removeSessionManagerListener(listener, sessionClass);
        listeners.add(new Registration(listener, sessionClass));
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Registration registration = listeners.get(i);
            if (registration.listener == listener && registration.sessionClass == sessionClass) {
                listeners.remove(i);
            }
        }
    }

    /** Tells each listener registered for the session's class; a listener may unregister meanwhile. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyListeners(Session session, java.util.function.Consumer<SessionManagerListener> step) {
        for (Registration registration : new ArrayList<>(listeners)) {
            if (registration.sessionClass.isInstance(session) && listeners.contains(registration)) {
                step.accept(registration.listener);
            }
        }
    }

    private static final class Registration {

        final SessionManagerListener<?> listener;
        final Class<?> sessionClass;

        Registration(SessionManagerListener<?> listener, Class<?> sessionClass) {
            this.listener = listener;
            this.sessionClass = sessionClass;
        }
    }
}
