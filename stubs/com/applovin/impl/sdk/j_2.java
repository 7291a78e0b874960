// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.j_2). The SDK is not
// in this build, so none is ever made; the step a merged runnable (j0_2, kind 1) reaches has
// nothing to act on.
package com.applovin.impl.sdk;

public final class j_2 {

    private j_2() {
    }

    public static void m(j_2 task) {
    }
}
