package util;

/**
 * Null checks used by the hand-written providers and injectors (the app's form of Dagger's
 * Preconditions). Each returns its argument when it is not null.
 */
public final class Checks {
    private static final String PROVIDES_NULL =
            "Cannot return null from a non-@Nullable @Provides method";

    private Checks() {
    }

    /** Rejects a null value produced by a provider. */
    public static <T> T checkNotNullFromProvides(T value) {
        if (value == null) {
            throw new NullPointerException(PROVIDES_NULL);
        }
        return value;
    }

    /** Same check as checkNotNullFromProvides. */
    public static <T> T requireNonNull(T value) {
        return checkNotNullFromProvides(value);
    }

    /** Same check as checkNotNullFromProvides. */
    public static <T> T notNull(T value) {
        return checkNotNullFromProvides(value);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Rejects a null argument; the message names the parameter. */
    public static <T> T checkNotNullParam(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    /**
     * Rejects null with a message built from a template holding one %s; a Class argument is shown
     * by its canonical name.
     */
    public static <T> T checkNotNull(T value, String template, Object arg) {
        return dagger.internal.Preconditions.checkNotNull(value, template, arg);
    }

    /** Fails a build() whose required value of the given type was never set. */
    public static <T> void required(Class<T> type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
