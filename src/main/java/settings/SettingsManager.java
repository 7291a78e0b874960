package settings;

/**
 * The settings store under the name the Kotlin screens and some presenters declare
 * (HomeFragment2.featureFlags, MovieDetailsActivity.settings). It is an AppSettings, so it reads
 * the same saved settings, and it can stand wherever an AppSettings is expected.
 */
public class SettingsManager extends AppSettings {

    public SettingsManager() {
    }

    public SettingsManager(int kind) {
        super(kind);
    }

    /** A SettingsManager over the same saved settings as the given store. */
    public static SettingsManager of(AppSettings store) {
        if (store instanceof SettingsManager) return (SettingsManager) store;
        SettingsManager manager = new SettingsManager();
        manager.preferences = store.preferences;
        manager.editor = store.editor;
        return manager;
    }
}
