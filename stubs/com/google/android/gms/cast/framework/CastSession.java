// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastSession): a session with a
// Cast receiver and its media client. No cast device is present in this build, so the session
// manager never has one.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    CastSession() {
    }

    /** The client that controls playback on the receiver, or null when not connected (always here). */
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
