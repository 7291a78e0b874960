package app.logging;

import timber.log.Timber;

/**
 * The app's logging entry point over Timber. instance, logger, root, forest, tree and INSTANCE
 * are the same untagged facade; tag(name) gives one whose messages carry that tag. Messages are
 * format strings with optional arguments, as in Timber; with no tree planted nothing is written.
 */
public final class LogFacade {

    public static final LogFacade instance = new LogFacade(null);
    public static final LogFacade logger = instance;
    public static final LogFacade root = instance;
    public static final LogFacade forest = instance;
    public static final LogFacade tree = instance;
    public static final LogFacade INSTANCE = instance;
    /** The untagged facade as the {@link Logger} the favourite buttons log through. */
    public static final Logger LOGGER = new Logger(instance);

    /** The debug logging view of a facade (what the watchlist buttons call). */
    public static final class Logger {
        private final LogFacade facade;

        public Logger(LogFacade facade) {
            this.facade = facade;
        }

        public void debug(String message, Object... args) {
            facade.debug(message, args);
        }
    }

    /** Null for the untagged facade. */
    public final String tagName;

    public LogFacade(String tagName) {
        this.tagName = tagName;
    }

    public static LogFacade tag(String tag) {
        return new LogFacade(tag);
    }

    private Timber.Tree target() {
        return tagName == null ? Timber.asTree() : Timber.tag(tagName);
    }

    /** Debug level. */
    public void log(String message, Object... args) {
        target().d(message, args);
    }

    /** An event of the user's (e.g. "Added To Watchlist"), at info level. */
    public void logEvent(String event, Object... args) {
        target().i(event, args);
    }

    public void logFormatted(String message, Object... args) {
        target().d(message, args);
    }

    public void logMessage(String message) {
        target().d(message);
    }

    public void debug(String message, Object... args) {
        target().d(message, args);
    }

    public void d(String message, Object... args) {
        target().d(message, args);
    }

    public void info(String message, Object... args) {
        target().i(message, args);
    }

    public void error(String message, Object... args) {
        target().e(message, args);
    }

    public void e(Throwable t, String message, Object... args) {
        target().e(t, message, args);
    }
}
