// Stand-in for Vungle 6 (com.vungle.warren.Vungle): start-up succeeds at once, with no network.
package com.vungle.warren;

import android.content.Context;

public final class Vungle {

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        callback.onSuccess();
    }
}
