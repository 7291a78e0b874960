// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.u_2): a Bundle-backed
// value of the SDK's player copy. The SDK is not in this build; b (and a_2.b) rebuild a blank value
// that carries nothing, since the SDK never writes one.
package com.applovin.impl;

import android.os.Bundle;

public final class u_2 implements o2_2 {

    private u_2() {
    }

    public static o2_2 b(Bundle bundle) {
        return new u_2();
    }

    /** The nested creator some merged classes call under u_2.a_2. */
    public static final class a_2 {

        private a_2() {
        }

        public static o2_2 b(Bundle bundle) {
            return u_2.b(bundle);
        }
    }
}
