// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.RemoteConfigComponent):
// hands out the Remote Config instance. c() = getDefault(), the name ApiClients.kt calls.
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {

    /** The default Remote Config instance. */
    public FirebaseRemoteConfig c() {
        return FirebaseRemoteConfig.getInstance();
    }
}
