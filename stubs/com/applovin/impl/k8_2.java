// Stand-in for an obfuscated type of the AppLovin SDK (com.applovin.impl.k8_2): an extractor of
// the SDK's player copy. The SDK is not in this build; its extractors read nothing.
package com.applovin.impl;

public interface k8_2 {
}
