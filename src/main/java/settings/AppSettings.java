package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's settings store. It keeps the server's last settings reply (a SettingsResponse) as
 * JSON in the private "Preferences" file, so the settings survive a restart, and hands the parsed
 * model out to every screen.
 *
 * <p>AppModule.providePreferenceEditor builds one per injection and sets preferences and editor
 * right after construction. All instances over the same preferences share one parsed model, so a
 * value set on it (DispatchObserver2 sets the Unity fallback this way) is seen by every screen
 * until the next saveSettings.
 *
 * <p>The callers reach the model through several accessor names: getSettings, getConfig,
 * getValues, getCredentials, getProfile, getPreferences, getPrefs, prefs, get and, from Kotlin,
 * settings(). They all return the same model, never null: before any reply is saved it is an
 * empty one.
 */
public class AppSettings {

    /** Key of the settings JSON in the "Preferences" file. */
    static final String KEY_SETTINGS = "app_settings";

    private static final Gson GSON = new Gson();

    // The parsed model and the preferences it was read from, shared by all instances.
    private static final Object LOCK = new Object();
    private static SharedPreferences cachedFrom;
    private static SettingsResponse cached;

    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    public AppSettings() {
    }

    /**
     * The int is the shrinker's choice among the stores it merged into one class. Only the
     * settings store is left here, so every value builds the same store.
     */
    public AppSettings(int kind) {
    }

    /** The current settings; an empty model until a reply has been saved. */
    public SettingsResponse getSettings() {
        SharedPreferences prefs = preferences;
        synchronized (LOCK) {
            if (prefs == null) {
                // Built without preferences (ApiClients does so): only a model already read
                // elsewhere can be shown.
                return cached != null ? cached : new SettingsResponse();
            }
            if (cached == null || cachedFrom != prefs) {
                cached = read(prefs);
                cachedFrom = prefs;
            }
            return cached;
        }
    }

    public SettingsResponse settings() {
        return getSettings();
    }

    /**
     * The signed-in session, which the account store keeps in the same "Preferences" file (the
     * series screen asks its settings for it).
     */
    public SessionInfo getSession() {
        return new ApiConfig(preferences).getSession();
    }

    public SettingsResponse getConfig() {
        return getSettings();
    }

    public SettingsResponse getValues() {
        return getSettings();
    }

    public SettingsResponse getCredentials() {
        return getSettings();
    }

    public SettingsResponse getProfile() {
        return getSettings();
    }

    public SettingsResponse getPreferences() {
        return getSettings();
    }

    public SettingsResponse getPrefs() {
        return getSettings();
    }

    public SettingsResponse prefs() {
        return getSettings();
    }

    public SettingsResponse get() {
        return getSettings();
    }

    /**
     * Keeps a settings reply (from getSettings(code), getParams, checkHash or getInstalls) as the
     * current settings, in memory and in the preferences.
     */
    public void saveSettings(SettingsResponse settings) {
        settings.fillCodeAliases();
        preferences.edit().putString(KEY_SETTINGS, GSON.toJson(settings)).apply();
        synchronized (LOCK) {
            cached = settings;
            cachedFrom = preferences;
        }
    }

    /** Forgets the saved settings; until the next reply is saved the model is empty. */
    public void clear() {
        preferences.edit().remove(KEY_SETTINGS).apply();
        synchronized (LOCK) {
            cached = null;
            cachedFrom = null;
        }
    }

    private static SettingsResponse read(SharedPreferences prefs) {
        SettingsResponse settings = null;
        String json = prefs.getString(KEY_SETTINGS, null);
        if (json != null) {
            try {
                settings = GSON.fromJson(json, SettingsResponse.class);
            } catch (JsonParseException e) {
                // A stored value that no longer parses counts as no settings.
                settings = null;
            }
        }
        if (settings == null) {
            settings = new SettingsResponse();
        }
        settings.fillCodeAliases();
        return settings;
    }
}
