// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.tl_2). The SDK is not in
// this build, so none is ever made; only the type is named by the app's merged classes.
package com.applovin.impl;

public final class tl_2 {

    private tl_2() {
    }
}
