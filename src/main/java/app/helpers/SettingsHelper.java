package app.helpers;

import launcher.IntentLauncher;
import settings.AppSettings;

/**
 * Checks on the saved settings that the player lists make before they resolve a host link.
 */
public final class SettingsHelper {

    private SettingsHelper() {
    }

    /** Whether no resolver token is configured (null or empty), as IntentLauncher tells it. */
    public static boolean hasEmptyResolverToken(AppSettings settings) {
        return IntentLauncher.isResolverTokenEmpty(settings);
    }
}
