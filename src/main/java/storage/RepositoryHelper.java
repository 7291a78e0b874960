package storage;

import android.content.Context;

import settings.PreferenceHelper;

/**
 * Access to the app's download settings (save folder and the other download preferences) from
 * screens that only have a Context, such as the anime episode rows when they start a download.
 */
public final class RepositoryHelper {

    private static PreferenceHelper settings;

    private RepositoryHelper() {
    }

    /** The download settings of the app; one helper over the application context is kept. */
    public static synchronized PreferenceHelper getSettings(Context context) {
        if (settings == null) {
            settings = new PreferenceHelper(context.getApplicationContext());
        }
        return settings;
    }
}
