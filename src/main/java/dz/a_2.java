package dz;

import timber.log.Timber;

/** Outline helper of the cast code: the logger for a tag (Timber's tagged tree). */
public final class a_2 {
    private a_2() {
    }

    /** The log tree that tags the next message with {@code tag}. */
    public static Timber.Tree a(String tag) {
        return Timber.tag(tag);
    }

    /** The untagged logger, under the short name the callers use: {@code a.b/f/g(message, args)}. */
    public static final Logger a = new Logger();

    /** Logs through Timber's planted trees: b is debug, f info, g an error. */
    public static final class Logger {
        public void b(String message, Object... args) {
            Timber.d(message, args);
        }

        public void f(String message, Object... args) {
            Timber.i(message, args);
        }

        public void g(Throwable error) {
            Timber.e(error);
        }
    }
}
