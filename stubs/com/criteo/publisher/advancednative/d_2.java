// Stand-in for an obfuscated class of the Criteo SDK (com.criteo.publisher.advancednative.d_2),
// the value that the SDK's factory callback (com.criteo.publisher.s_2.a_2) makes in
// app.sdk.SdkBridge. The SDK is not in this build; the object holds nothing.
package com.criteo.publisher.advancednative;

public class d_2 {

    public d_2() {
    }
}
