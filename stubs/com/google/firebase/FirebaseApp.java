// Stand-in for Firebase (com.google.firebase.FirebaseApp): the default app and its components.
// Members carry the names ApiClients.kt calls: d() = getInstance(), b(Class) = get(Class).
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {

    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    private FirebaseApp() {
    }

    /** The default app. */
    public static FirebaseApp d() {
        return DEFAULT;
    }

    /** The app's component of the given type; only Remote Config exists here. */
    public <T> T b(Class<T> type) {
        if (type == RemoteConfigComponent.class) {
            return type.cast(remoteConfigComponent);
        }
        throw new IllegalArgumentException("No component " + type.getName());
    }
}
