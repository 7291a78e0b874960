package player;

/**
 * The state of a player; {@link Info} is what an app.fullscreen.FullscreenListener is handed with
 * the media view when the view attaches.
 */
public final class PlayerState {

    private PlayerState() {
    }

    /** The player's state at the moment its media view attached. */
    public static final class Info {
    }
}
