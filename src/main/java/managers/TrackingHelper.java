package managers;

import android.content.SharedPreferences;

/**
 * Holds an editor of the private "Preferences" file for the code that records what the server
 * reported (SplashActivity.trackingHelper: UpdateCheckObserver stores the API check flags through
 * it). PrefsEditorProvider builds one with a fresh editor per request; changes stay pending until
 * the caller commits or applies them.
 */
public final class TrackingHelper {

    public SharedPreferences.Editor editor;

    /**
     * The int is the shrinker's choice among the classes it merged into this one; only this
     * holder is left, so every value builds the same.
     */
    public TrackingHelper(int kind) {
    }
}
