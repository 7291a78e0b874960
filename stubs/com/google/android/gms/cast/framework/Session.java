// Stand-in for Google Cast (com.google.android.gms.cast.framework.Session): a session with a cast
// device. The stand-in has one device (a plain stand-in that plays nothing): a session with it is
// started by the SessionManager, connects on the next main-Looper turn, and ends when ended.
package com.google.android.gms.cast.framework;

public abstract class Session {

    private final String sessionId;
    private boolean connected;

    Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Whether the session is connected to its device. */
    public boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
