// Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.rz): the desugared
// default of o8_2.a(Uri, Map), which ignores the uri and headers and asks the factory's a().
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class rz {

    private rz() {
    }

    public static k8_2[] a(o8_2 factory, Uri uri, Map map) {
        return factory.a();
    }
}
