// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.yp_2 and its nested
// b_2). The SDK is not in this build, so none is ever made; the step a merged runnable (j0_2,
// kind 3) reaches has nothing to act on.
package com.applovin.impl;

public final class yp_2 {

    private yp_2() {
    }

    public static void f(b_2 task) {
    }

    public static final class b_2 {

        private b_2() {
        }
    }
}
