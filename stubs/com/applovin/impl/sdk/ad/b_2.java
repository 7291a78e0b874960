// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.sdk.ad.b_2): C is the
// shrunk body of one of its mapping lambdas. The SDK is not in this build, so no tl_2 ever reaches
// it and there is nothing to map: it answers null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl_2;

public final class b_2 {

    private b_2() {
    }

    public static Object C(tl_2 value) {
        return null;
    }

    /** Another of its mapping lambdas (media.parcel.CompositeAdapter.apply); likewise null. */
    public static Object G(tl_2 value) {
        return null;
    }
}
