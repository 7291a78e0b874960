// Stand-in for an obfuscated class of the Criteo SDK (com.criteo.publisher.s_2). The SDK is not in
// this build: a_2 is its hidden factory callback (a_6 makes the value), which the app's merged
// classes (ads.AdDispatcher, ads.util.SdkBridge, app.sdk.SdkBridge, app.details.BrowseTabConfigurator)
// implement; no SDK object is ever made, so the statics have nothing to make and return null.
package com.criteo.publisher;

public final class s_2 {

    private s_2() {
    }

    /** The SDK's factory callback: a_6 makes the value asked for. */
    public interface a_2 {
        Object a_6();
    }

    public static Object o(s_2 owner) {
        return null;
    }

    public static Object F1() {
        return null;
    }
}
