// Stand-in for an obfuscated class of the IMA SDK (com.google.ads.interactivemedia.v3.internal.zzaea),
// the SDK's copy of protobuf's coded output stream, reduced to the size helper a merged app class
// calls.
package com.google.ads.interactivemedia.v3.internal;

public final class zzaea {

    private zzaea() {
    }

    /** The number of bytes the value takes as an unsigned varint (1 to 5). */
    public static int zzx(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
