// Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.v1_2). The SDK is not in
// this build, so none is ever made; the step a merged runnable (DeferredRunnable, default kind)
// reaches has nothing to act on.
package com.inmobi.media;

public final class v1_2 {

    private v1_2() {
    }

    public static void a(v1_2 task) {
    }
}
