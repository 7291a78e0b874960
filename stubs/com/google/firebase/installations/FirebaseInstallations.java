// Stand-in for Firebase Installations (com.google.firebase.installations.FirebaseInstallations).
// Firebase is not in this build, so no installation id is ever registered; b() is the SDK's
// hidden name for its background registration step, which a merged runnable (DeferredRunnable,
// kind 4) posts, and it does nothing here.
package com.google.firebase.installations;

public class FirebaseInstallations {

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    protected FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public void b() {
    }
}
