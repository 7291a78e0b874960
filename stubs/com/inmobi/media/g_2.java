// Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.g_2). The SDK is not in this
// build, so none is ever made.
package com.inmobi.media;

public final class g_2 {

    private g_2() {
    }
}
