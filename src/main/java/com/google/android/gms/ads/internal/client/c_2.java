package com.google.android.gms.ads.internal.client;

import java.util.Optional;

/**
 * Static helper the shrinker placed here (app code): the value of an Optional, or null when it
 * is empty (the subtitle pickers' "first match or nothing").
 */
public final class c_2 {
    private c_2() {
    }

    public static Object b(Optional<?> optional) {
        return optional.orElse(null);
    }
}
