package com.google.android.exoplayer2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Outline the shrinker made of the app's preference writes (not ExoPlayer code): stores a boolean
 * under the key named by a string resource and applies it.
 */
public final class p0_2 {

    private p0_2() {
    }

    /** Puts {@code value} under the key {@code keyRes} names, then applies the editor. */
    public static void h(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyRes), value).apply();
    }
}
