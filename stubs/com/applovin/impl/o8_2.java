// Stand-in for an obfuscated type of the AppLovin SDK (com.applovin.impl.o8_2): the extractor
// factory of the SDK's player copy. a(Uri, Map) is the desugared default that rz.a answers.
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public interface o8_2 {

    k8_2[] a();

    k8_2[] a(Uri uri, Map map);
}
