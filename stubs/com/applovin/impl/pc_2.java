// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.pc_2): the logging
// wrapper of the SDK's player copy, forwarding to android.util.Log.
package com.applovin.impl;

public final class pc_2 {

    private pc_2() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
