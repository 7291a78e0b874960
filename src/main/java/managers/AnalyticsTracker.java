package managers;

import android.content.SharedPreferences;

/**
 * The media statistics tracker the screens are injected with (mediaStatsTracker,
 * analyticsTracker). PreferencesWrapperProvider builds it over the private "Preferences" file
 * itself, so it sees every later write to that file.
 */
public final class AnalyticsTracker {

    public final SharedPreferences preferences;

    public AnalyticsTracker(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
