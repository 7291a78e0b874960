// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.n_2): the SDK's
// logger. The SDK is not in this build, so none is ever made; a logs a debug line.
package com.applovin.impl.sdk;

public final class n_2 {

    private n_2() {
    }

    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
