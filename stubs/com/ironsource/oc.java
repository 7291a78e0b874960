// Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.oc). The SDK is not in
// this build, so none is ever made; the step a merged runnable (j0_2, kind 5) reaches has nothing
// to act on.
package com.ironsource;

public final class oc {

    private oc() {
    }

    public static void L(oc task) {
    }
}
