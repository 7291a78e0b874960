// Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.tt_2). The SDK is not in
// this build, so none is ever made; the step a merged runnable (j0_2, kind 6) reaches has nothing
// to act on.
package com.ironsource;

public final class tt_2 {

    private tt_2() {
    }

    public static void c(tt_2 task) {
    }
}
