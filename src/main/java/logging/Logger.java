package logging;

import app.logging.LogFacade;

/** Where the screens log their users' events ({@code sink}): the app's logging entry point. */
public final class Logger {
    public static final LogFacade sink = LogFacade.INSTANCE;
    /** The same entry point, under the name the watchlist buttons log through. */
    public static final LogFacade INSTANCE = sink;
    /** The same entry point as a {@link Tree} (the anime watchlist button logs through it). */
    public static final Tree forest = new Tree(sink);

    /** A place log lines go to: here the app's logging entry point. */
    public static final class Tree {
        private final LogFacade facade;

        public Tree(LogFacade facade) {
            this.facade = facade;
        }

        public void log(String message, Object... args) {
            facade.log(message, args);
        }
    }

    private Logger() {
    }
}
