package playerdialogs;

/**
 * Player-wide state: whether a web player (a web page ad in the player's web view) is showing.
 */
public final class PlayerUtils {

    private static volatile boolean webPlayerActive;

    private PlayerUtils() {
    }

    /** True while the web view plays; releasing the player then keeps its page. */
    public static boolean isWebPlayerActive() {
        return webPlayerActive;
    }

    public static void setWebPlayerActive(boolean active) {
        webPlayerActive = active;
    }
}
