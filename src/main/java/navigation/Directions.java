package navigation;

/**
 * Navigation directions. ContextSwitchProvider (its other kinds) turns a Boolean flag into the
 * matching {@link Direction}.
 */
public final class Directions {

    private Directions() {
    }

    /** Whether the navigation a flag controls is on. */
    public enum Direction {
        ENABLED,
        DISABLED
    }
}
