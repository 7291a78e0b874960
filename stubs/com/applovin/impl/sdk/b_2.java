// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.b_2). The SDK is not
// in this build, so none is ever made; the step a merged runnable (DeferredRunnable, kind 3)
// reaches has nothing to act on.
package com.applovin.impl.sdk;

public final class b_2 {

    private b_2() {
    }

    public static void a(b_2 task) {
    }
}
