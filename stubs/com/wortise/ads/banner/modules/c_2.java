// Stand-in for an obfuscated class of the Wortise SDK (com.wortise.ads.banner.modules.c_2). The
// SDK is not in this build, so none is ever made; the step a merged runnable (j0_2, kind 8)
// reaches has nothing to act on.
package com.wortise.ads.banner.modules;

public final class c_2 {

    private c_2() {
    }

    public static void a(c_2 module) {
    }
}
