// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.adview.a_2). The SDK is
// not in this build, so none is ever made; the step a merged runnable (DeferredRunnable, kind 2)
// reaches has nothing to act on.
package com.applovin.impl.adview;

public final class a_2 {

    private a_2() {
    }

    public static void r(a_2 view) {
    }
}
