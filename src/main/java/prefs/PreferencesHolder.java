package prefs;

/**
 * The holder DeviceOrPrefsProvider (kind 1) supplies after opening the private "Preferences" file.
 * Its callers only create it; nothing in the app reads a member of it.
 */
public final class PreferencesHolder {
}
