// Stand-in for an obfuscated class of the ironSource SDK (com.ironsource.zo_2). The SDK is not in
// this build, so none is ever made; the step a merged runnable (DeferredRunnable, kind 5) reaches
// has nothing to act on.
package com.ironsource;

public final class zo_2 {

    private zo_2() {
    }

    public static void g(zo_2 task) {
    }
}
