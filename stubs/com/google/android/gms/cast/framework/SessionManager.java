// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionManager): the current cast
// session and the listeners told about sessions. No cast device is present in this build, so there
// is never a current session and the listeners are never called.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final List<Registration> listeners = new ArrayList<>();

    SessionManager() {
    }

    /** The current session, or null when none is running (always null here). */
    public Session getCurrentSession() {
        return null;
    }

    /** The current session if it is a Cast session, else null (always null here). */
    public CastSession getCurrentCastSession() {
        Session session = getCurrentSession();
        return session instanceof CastSession ? (CastSession) session : null;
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

    private static final class Registration {

        final SessionManagerListener<?> listener;
        final Class<?> sessionClass;

        Registration(SessionManagerListener<?> listener, Class<?> sessionClass) {
            this.listener = listener;
            this.sessionClass = sessionClass;
        }
    }
}
