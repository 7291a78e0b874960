// Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.m1_2). The SDK is not in
// this build, so none is ever made; the step a merged runnable (DeferredRunnable, kind 7) reaches
// has nothing to act on.
package com.inmobi.media;

public final class m1_2 {

    private m1_2() {
    }

    public static void d(m1_2 task) {
    }
}
