// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.pf_2): an extractor of
// the SDK's player copy. The SDK is not in this build; h makes the one extractor, which reads
// nothing.
package com.applovin.impl;

public final class pf_2 implements k8_2 {

    private pf_2() {
    }

    public static k8_2[] h() {
        return new k8_2[]{new pf_2()};
    }
}
