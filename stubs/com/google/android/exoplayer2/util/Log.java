// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.util.Log): the library's logging
// wrapper, forwarding to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
