// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.td_2 and its nested
// d_2): a Bundle-backed value of the SDK's player copy. The SDK is not in this build; d_2.b
// rebuilds a blank value that carries nothing, since the SDK never writes one.
package com.applovin.impl;

import android.os.Bundle;

public final class td_2 {

    private td_2() {
    }

    public static final class d_2 implements o2_2 {

        private d_2() {
        }

        public static o2_2 b(Bundle bundle) {
            return new d_2();
        }
    }
}
