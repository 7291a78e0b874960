package prefs;

/**
 * The server's answer to a settings update (SettingsViewModel.updateSetting). Nothing in the app
 * reads its content; it only lands in SettingsViewModel.preferences.
 */
public class Preferences {
}
