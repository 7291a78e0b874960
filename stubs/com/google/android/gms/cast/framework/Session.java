// Stand-in for Google Cast (com.google.android.gms.cast.framework.Session): a session with a cast
// device. No device is present in this build, so no session is ever started or connected.
package com.google.android.gms.cast.framework;

public abstract class Session {

    Session() {
    }

    /** Whether the session is connected to its device: never, with no device present. */
    public boolean isConnected() {
        return false;
    }
}
