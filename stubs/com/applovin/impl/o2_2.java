// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.o2_2): the SDK's copy of
// a value that can be written to a Bundle; a_2 is its creator, which rebuilds one from a Bundle.
// The SDK is not in this build, so no creator is ever asked for one.
package com.applovin.impl;

import android.os.Bundle;

public interface o2_2 {

    /** Rebuilds a value from the Bundle it was written to. */
    interface a_2 {
        o2_2 a(Bundle bundle);
    }
}
