// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sm_2). The SDK is not in
// this build, so none is ever made; the step a merged runnable (j0_2, kind 2) reaches has nothing
// to act on.
package com.applovin.impl;

public final class sm_2 {

    private sm_2() {
    }

    public static void f(sm_2 task) {
    }
}
