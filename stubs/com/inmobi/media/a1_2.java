// Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.a1_2). The SDK is not in
// this build; the step a merged runnable (j0_2, other kinds) reaches has nothing to act on.
package com.inmobi.media;

public final class a1_2 {

    private a1_2() {
    }

    public static void b(g_2 unit) {
    }
}
