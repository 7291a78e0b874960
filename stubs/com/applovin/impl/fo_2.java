// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.fo_2): a Bundle-backed
// value of the SDK's player copy. The SDK is not in this build; b rebuilds a blank value that
// carries nothing, since the SDK never writes one.
package com.applovin.impl;

import android.os.Bundle;

public final class fo_2 implements o2_2 {

    private fo_2() {
    }

    public static o2_2 b(Bundle bundle) {
        return new fo_2();
    }
}
