// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastSession): a session with a
// Cast receiver (the stand-in's one cast device) and its media client, which keeps the queue it is
// given and plays nothing.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(String sessionId) {
        super(sessionId);
    }

    /** The client that controls playback on the receiver, or null while not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }
}
