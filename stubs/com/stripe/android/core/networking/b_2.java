// Stand-in for Stripe's analytics request factory (com.stripe.android.core.networking, shrinker name
// b_2): it is given the app's package details, the publishable-key source and the network-type
// source. This stand-in sends no analytics; it only keeps what it is given.
package com.stripe.android.core.networking;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;

public class b_2 {

    public final PackageManager packageManager;
    public final PackageInfo packageInfo;
    public final String packageName;
    public final javax.inject.Provider<String> publishableKeyProvider;
    public final Function0<String> networkTypeProvider;

    public b_2(PackageManager packageManager, PackageInfo packageInfo, String packageName,
            javax.inject.Provider<String> publishableKeyProvider, Function0<String> networkTypeProvider) {
        this.packageManager = packageManager;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.publishableKeyProvider = publishableKeyProvider;
        this.networkTypeProvider = networkTypeProvider;
    }
}
