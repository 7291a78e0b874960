package com.applovin.impl;

import timber.log.Timber;

/** Outline helper of the ad core: logs a message, as an error or as a warning. */
public final class wx_2 {
    private wx_2() {
    }

    /**
     * Logs {@code message}; {@code error} picks error over warning. The two int arguments (always 0
     * at the call sites) are the log level and channel of the original logger; they are unused.
     */
    public static void g(String message, int level, int channel, boolean error) {
        if (error) {
            Timber.e(message);
        } else {
            Timber.w(message);
        }
    }
}
