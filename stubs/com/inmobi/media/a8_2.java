// Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.a8_2): the native ad asset
// a click was made on. The SDK is not in this build, so none is ever made.
package com.inmobi.media;

public final class a8_2 {
    private a8_2() {
    }
}
